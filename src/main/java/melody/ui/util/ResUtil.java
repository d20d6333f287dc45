package melody.ui.util;

import android.content.res.Resources;

/**
 * Unit conversions for view sizes.
 */
public class ResUtil {

    /** Converts density-independent pixels to whole pixels of this screen, rounding to nearest. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
