package app.ads.internal;

/** Hands each message it is given to its consumer (MessageDeliveryTask runs the hand-over). */
public final class MessageSink {
    public final Consumer<String> consumer;

    public MessageSink(Consumer<String> consumer) {
        this.consumer = consumer;
    }
}
