package app.ads.internal;

/**
 * A {@link Runnable} that does nothing.
 */
public final class NoOpRunnable implements Runnable {
    /**
     * The callback argument is neither stored nor used.
     */
    public NoOpRunnable(final Delegate callback) {
    }

    @Override
    public final void run() {}
}
