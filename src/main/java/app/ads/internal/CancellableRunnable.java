/*
 * Runs when one input future finishes and reports it to the parent output future. A cancelled
 * input clears the parent's futures and cancels the parent without interrupting it. Any other
 * input is handed over with its index. The finally block calls finishInput in every case, even
 * when handling throws.
 */
package app.ads.internal;

public final class CancellableRunnable implements Runnable {
    public final AbstractOutputFuture parent;
    public final int index;
    public final ListenableFuture source;

    @Override
    public final void run() {
        try {
            if (source.isCancelled()) {
                parent.futures = null;
                parent.cancel(false);
            } else {
                parent.handleInputDone(index, source);
            }
        } finally {
            AbstractOutputFuture.finishInput(parent, null);
        }
    }

    public CancellableRunnable(AbstractOutputFuture parent, ListenableFuture source, int index) {
        this.parent = parent;
        this.source = source;
        this.index = index;
    }
}
