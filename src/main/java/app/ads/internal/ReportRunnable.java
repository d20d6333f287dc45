/*
 * Runnable carrying a video size report; when run, it passes width and height to the size listener
 * found on the owner's marker, and skips the call when no listener is set.
 */
package app.ads.internal;

public final class ReportRunnable implements Runnable {
    public final ReportHolder owner;
    public final int width;
    public final int height;
    public final int flags;
    public final float scale;

    @Override
    public final void run() {
        VideoEventListener marker = owner.marker;
        int width = this.width;
        int height = this.height;
        // The marker must be a NullableGuard, or this cast throws ClassCastException.
        VideoSizeListener listener = ((NullableGuard) marker).listener;
        if (listener != null) {
            listener.onSizeChanged(width, height);
        }
    }

    public ReportRunnable(ReportHolder owner, int width, int height, int flags, float scale) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.scale = scale;
    }
}
