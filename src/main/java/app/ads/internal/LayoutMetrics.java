/*
 * Holds a layout's width, height and density. The constructor's other arguments are accepted but
 * not stored.
 */
package app.ads.internal;

public final class LayoutMetrics {
    public final float density;
    public final int heightPx;
    public final int widthPx;

    public LayoutMetrics(int mode, int widthPx, int heightPx, float density, boolean orientation, boolean rtl, int left, int top, int right, boolean cutout) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.density = density;
    }
}
