/*
 * Runnable that sets a captured drawable as the window background of the activity reached through
 * its owner's holder.
 */
package ads.webview.overlay;

import android.graphics.drawable.Drawable;

/**
 * 背景图Updater
 */
public final class DrawableBackgroundRunnable implements Runnable {

    public final OverlayDrawableUpdater owner;
    public final Drawable background;

    public DrawableBackgroundRunnable(OverlayDrawableUpdater owner, Drawable background) {
        this.owner = owner;
        this.background = background;
    }

    @Override
    public final void run() {
        // Changing the window background touches views, so this should run on the activity's UI
        // thread.
        owner.holder.activity.getWindow().setBackgroundDrawable(this.background);
    }
}
