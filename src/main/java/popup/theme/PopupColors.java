/*
 * Holds shared, mutable popup defaults: one width and three ARGB colors that Color.parseColor
 * builds once when the class loads. Any assignment changes them for every later reader.
 */
package popup.theme;

import android.graphics.Color;

public class PopupColors {
    public static int popupWidth = 350;
    public static int shadowColor = Color.parseColor("#55000000");
    public static int overlayColor = Color.parseColor("#9F000000");
    public static int darkBackground = Color.parseColor("#121212");
}
