/*
 * Runnable that tells the player view's frame listener the view is visible, if a listener is set
 * when it runs.
 */
package app.ads.internal;

public final class ListenerNotifier2 implements Runnable {
    public final AdMediaPlayerView owner;


    @Override
    public final void run() {
        AdMediaPlayerView host = this.owner;
        WindowListener listener = host.frameListener;
        if (listener != null) {
            listener.notifyVisible();
        }
    }

    public ListenerNotifier2(AdMediaPlayerView owner) {
        this.owner = owner;
    }
}
