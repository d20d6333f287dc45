package app.ads.internal;

import android.view.View;

public final class ItemPositionRunnable implements Runnable {
    public final AdWebViewClientListener view;
    public final View view2;
    public final app.ads.internal.AdViewController item;

    public ItemPositionRunnable(AdWebViewClientListener view, View view1, app.ads.internal.AdViewController item, int flags) {
        this.view = view;
        this.view2 = view1;
        this.item = item;
        this.position = flags;
    }

    @Override
    public final void run() {
        view.retryAfterAttach(view2, item, position - 1);
    }

    public final int position;
}
