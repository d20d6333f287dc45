/*
 * Runnable that hands the held message to its sink's consumer when run, so delivery happens on
 * whichever thread runs the task.
 */
package app.ads.internal;

public final class MessageDeliveryTask implements Runnable {
    public final MessageSink owner;
    public final String message;

    public MessageDeliveryTask(MessageSink owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        MessageSink sink = owner;
        String msg = message;
        sink.consumer.accept(msg);
    }
}
