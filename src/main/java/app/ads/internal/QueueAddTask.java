/*
 * Puts the first response, if there is one, at the front of the click processor's future queue as
 * an already-completed future.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class QueueAddTask implements Runnable {
    public final ClickProcessor processor;
    public final MessageBridge[] responses;

    public QueueAddTask(ClickProcessor queue, MessageBridge[] responses) {
        this.processor = queue;
        this.responses = responses;
    }

    @Override
    public final void run() {
        ClickProcessor clickProcessor = this.processor;
        MessageBridge[] messageBridgeArr = this.responses;
        // Only element 0 is read, so the array must hold at least one slot. A null first slot
        // leaves the queue untouched.
        if (messageBridgeArr[0] != null) {
            FutureQueue queue = clickProcessor.queue;
            ListenableFuture future = Preconditions.immediateFuture(messageBridgeArr[0]);
            // The addition to the head happens while holding the queue's lock, so this response
            // sits ahead of every entry already queued.
            synchronized (queue) {
                queue.futures.addFirst(future);
            }
        }
    }
}
