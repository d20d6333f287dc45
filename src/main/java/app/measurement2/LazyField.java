package app.measurement2;

/**
 * A message field value kept as given until read.
 */
public class LazyField {
    public volatile MessageLite value;

    public LazyField(MessageLite value) {
        this.value = value;
    }

    public MessageLite getValue() {
        return value;
    }
}
