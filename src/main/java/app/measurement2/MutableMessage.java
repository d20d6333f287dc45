package app.measurement2;

/**
 * Builds a protocol message.
 */
public interface MutableMessage extends AdapterStatus {
    MutableMessage newEmptyInstance();
}
