package app.ads.internal;

import android.view.View;

/** Shows a bound banner ad: its container's layout becomes visible (posted on the container's handler). */
public final class ShowRunnable implements Runnable {
    public final ViewAdTask item;
    public final AdContainer owner;

    public ShowRunnable(ViewAdTask item, AdContainer owner) {
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.current == this.item) {
            this.owner.layout.setVisibility(View.VISIBLE);
        }
    }
}
