package app.ads.internal;

/**
 * A future over a periodic command: it never succeeds; it fails with the command's exception, or
 * is cancelled, which stops the repetition.
 */
public final class RunnableTask extends AbstractFuture<Void> implements Runnable {
    public final Runnable delegate;

    public RunnableTask(Runnable delegate) {
        if (delegate == null) {
            throw null;
        }
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            setException(t);
            throw t;
        }
    }
}
