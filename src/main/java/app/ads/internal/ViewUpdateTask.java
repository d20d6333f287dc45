/*
 * Runnable that calls begin and then end on the owner's frame listener, but only when one is set.
 */
package app.ads.internal;

public final class ViewUpdateTask implements Runnable {
    public final AdMediaPlayerView owner;

    public ViewUpdateTask(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WindowListener listener = this.owner.frameListener;
        if (listener != null) {
            listener.begin();
            // end re-reads owner.frameListener instead of using the local, so it acts on whichever
            // listener is set once begin returns.
            this.owner.frameListener.end();
        }
    }
}
