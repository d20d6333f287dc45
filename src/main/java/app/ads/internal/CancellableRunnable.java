package app.ads.internal;

public final class CancellableRunnable implements Runnable {
    public final AbstractTransformFuture parent;
    public final int index;
    public final ListenableFuture source;

    @Override
    public final void run() {
        try {
            if (source.isCancelled()) {
                parent.inputs = null;
                parent.cancel(false);
            } else {
                parent.handleInputDone(index, source);
            }
        } finally {
            AbstractTransformFuture.finishInput(parent, null);
        }
    }

    public CancellableRunnable(AbstractTransformFuture parent, ListenableFuture source, int index) {
        this.parent = parent;
        this.source = source;
        this.index = index;
    }
}
