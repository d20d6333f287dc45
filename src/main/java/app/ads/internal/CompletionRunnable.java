/*
 * Completes the holder's completer with TRUE when run, unless it is already done.
 */
package app.ads.internal;

public final class CompletionRunnable implements Runnable {
    public final CompletionHolder owner;

    public CompletionRunnable(CompletionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CompletionHolder completionHolder = this.owner;
        // Locking the holder makes the done check and the set one step for other code that locks
        // it.
        synchronized (completionHolder) {
            if (!completionHolder.completer.isDone()) {
                completionHolder.completer.setValue(Boolean.TRUE);
            }
        }
    }
}
