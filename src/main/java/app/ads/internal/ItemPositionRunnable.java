/*
 * Defers one call of retryAfterAttach on the listener for a view and controller, carrying a retry
 * count.
 */
package app.ads.internal;

import android.view.View;

public final class ItemPositionRunnable implements Runnable {
    public final AdWebViewClientListener view;
    public final View targetView;
    public final app.ads.internal.AdViewController item;

    public ItemPositionRunnable(AdWebViewClientListener view, View targetView, app.ads.internal.AdViewController item, int remaining) {
        this.view = view;
        this.targetView = targetView;
        this.item = item;
        this.remaining = remaining;
    }

    @Override
    public final void run() {
        // Each run passes one less than the stored count, so a runnable built with 3 retries with
        // 2.
        view.retryAfterAttach(targetView, item, remaining - 1);
    }

    public final int remaining;
}
