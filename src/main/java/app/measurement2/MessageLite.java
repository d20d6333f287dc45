package app.measurement2;

/**
 * A protocol message.
 */
public interface MessageLite extends AdapterStatus {
    MutableMessage newBuilderForType();
}
