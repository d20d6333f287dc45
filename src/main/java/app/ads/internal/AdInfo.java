package app.ads.internal;

import android.graphics.Rect;

/** A viewability event of an ad view, handed to each {@link Cancellable}: whether it is visible, whether it finished, and its rect. */
public final class AdInfo {
    public final boolean visible;
    public final boolean finished;
    public final Rect rect;

    public AdInfo(boolean visible, boolean finished, Rect rect) {
        this.visible = visible;
        this.finished = finished;
        this.rect = rect;
    }
}
