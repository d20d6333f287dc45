// Stand-in for the XPopup library's screen helpers: sizes of the device screen.
package lib.popup.support.util;

import android.content.Context;

public class ScreenUtils {

    /** Height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
