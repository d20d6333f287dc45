/*
 * Holds completion listeners and hands the finished task to each one, removing it as it goes.
 * enqueue creates the queue lazily. drain polls one listener at a time under the lock but calls it
 * outside the lock, so a listener may enqueue more listeners or call drain again without
 * deadlocking.
 */
package app.tasks.continuation;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class CompletionQueue<TResult> {
    @GuardedBy("mLock")
    public Queue<OnCompleteListener<TResult>> queue;
    @GuardedBy("mLock")
    public boolean running;
    public final Object lock = new Object();

    // Hands the task to each queued listener in turn; listeners run outside the lock.
    public final void drain(Task<TResult> task) {
        synchronized (this.lock) {
            // A drain already running picks up entries added meanwhile, so a second caller just
            // returns. A null queue means nothing was ever enqueued.
            if (this.queue == null || this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            OnCompleteListener<TResult> poll;
            synchronized (this.lock) {
                poll = this.queue.poll();
                if (poll == null) {
                    // running is cleared under the same lock as the empty poll, so a listener
                    // enqueued after this point needs a new drain call to be delivered.
                    this.running = false;
                    return;
                }
            }
            poll.onComplete(task);
        }
    }

    public final void enqueue(OnCompleteListener<TResult> onCompleteListener) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(onCompleteListener);
        }
    }
}
