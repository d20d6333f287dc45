package app.sdk.platform.services.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The size of an ad: width and height in dp, FULL_WIDTH for the screen's width, AUTO_HEIGHT for a
 * height picked from the screen's height. Sizes are equal when width, height and label match.
 */
public final class AdInfoHolder {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    /** Matches its container's width; its height follows the ad's content (0 until it has one). */
    public static final AdInfoHolder FLUID = new AdInfoHolder(-3, -4, "fluid");

    public final int width;
    public int height;
    public final String label;
    public boolean fluid;

    public AdInfoHolder(int width, int height) {
        this(width, height, (width == FULL_WIDTH ? "FULL" : String.valueOf(width)) + "x"
                + (height == AUTO_HEIGHT ? "AUTO" : String.valueOf(height)));
    }

    public AdInfoHolder(int width, int height, String label) {
        this.width = width;
        this.height = height;
        this.label = label;
        this.fluid = width == -3 && height == -4;
    }

    /** Width in pixels: the screen's width for FULL_WIDTH and FLUID, else width dp at the screen's density. */
    public int getWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (width == FULL_WIDTH || width == -3) {
            return metrics.widthPixels;
        }
        return Math.round(width * metrics.density);
    }

    /**
     * Height in pixels. AUTO_HEIGHT is 32 dp on screens up to 400 dp high, 50 dp up to 720 dp,
     * 90 dp above; FLUID has no height of its own (0).
     */
    public int getHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (height == -4) {
            return 0;
        }
        int heightDp = height;
        if (height == AUTO_HEIGHT) {
            float screenDp = metrics.heightPixels / metrics.density;
            heightDp = screenDp <= 400 ? 32 : screenDp <= 720 ? 50 : 90;
        }
        return Math.round(heightDp * metrics.density);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdInfoHolder)) {
            return false;
        }
        AdInfoHolder other = (AdInfoHolder) obj;
        return width == other.width && height == other.height && label.equals(other.label);
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
