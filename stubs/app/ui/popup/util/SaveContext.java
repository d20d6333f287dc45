// Stand-in for the XPopup library's popup helpers (app.ui.popup names).
package app.ui.popup.util;

import android.content.Context;

import lib.popup.support.util.ScreenUtils;

public class SaveContext {

    /** Largest height a popup may take: the whole screen. */
    public static int maxPopupHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
