package app.ads.internal;

public final class VideoEndRunnable implements Runnable {
    public final ListenerHolder holder;

    public VideoEndRunnable(ListenerHolder listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void run() {
        WindowListener adInstance = this.holder.listener;
        // Does nothing when no listener is set. Otherwise the listener must be a AdVideoUnderlay, or
        // the cast fails.
        if (adInstance != null) {
            ((AdVideoUnderlay) adInstance).flush();
        }
    }
}
