/*
 * Decides whether an activity is sharing the screen. Behind a master flag, it either trusts the
 * platform's multi-window state or compares the configuration's size, converted from dp to pixels,
 * with the full display size. The comparison allows a flag-set tolerance scaled by screen density.
 */
package ads.internal.settings;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ads.internal.AdsGlobals;
import app.ads.internal.AppSettings;
import app.ads.internal.FlagKeys;
import app.ads.internal.FlagValue;
import ads.signals.SignalsModule;

@TargetApi(24)
public class SplitScreenCheck extends LegacyWebViewFactory {
   public SplitScreenCheck() {
   }

   public final boolean isInSplitScreen(Activity activity, Configuration configuration) {
      FlagValue<Boolean> checkFlag = FlagKeys.SPLIT_SCREEN_CHECK_FLAG;
      if (!AdsGlobals.INSTANCE.sessionStore.get(checkFlag).booleanValue()) {
         // With the check disabled, the activity is never reported as split.
         return false;
      } else {
         FlagValue<Boolean> multiWindowFlag = FlagKeys.MULTI_WINDOW_FLAG;
         if (AdsGlobals.INSTANCE.sessionStore.get(multiWindowFlag).booleanValue()) {
            return activity.isInMultiWindowMode();
         } else {
            AppSettings settings = AdsGlobals.INSTANCE.settings;
            int screenHeightDp = configuration.screenHeightDp;
            int configHeightPx = AppSettings.toPixels(activity.getResources().getDisplayMetrics(), screenHeightDp);
            int screenWidthDp = configuration.screenWidthDp;
            int configWidthPx = AppSettings.toPixels(activity.getResources().getDisplayMetrics(), screenWidthDp);
            WindowManager windowManager = (WindowManager)activity.getApplicationContext().getSystemService("window");
            AppSettings adSettings = SignalsModule.instance.preferences;
            DisplayMetrics metrics = AppSettings.getDisplayMetrics(windowManager);
            int heightPixels = metrics.heightPixels;
            int widthPixels = metrics.widthPixels;
            int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight;
            // getIdentifier returns 0 when the resource does not exist, and the status bar height
            // then counts as zero.
            if (statusBarId > 0) {
               statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarId);
            } else {
               statusBarHeight = 0;
            }

            // Adding 0.5 before rounding pushes the scale upward: density 2.0 gives round(2.5) =
            // 3, and density 2.75 gives round(3.25) = 3.
            int densityScale = (int)Math.round(activity.getResources().getDisplayMetrics().density + 0.5D);
            FlagValue<Integer> toleranceFlag = FlagKeys.SPLIT_SCREEN_TOLERANCE_FLAG;
            // The tolerance is in pixels. For example, a flag value of 10 with a scale of 3 allows
            // a 30 px difference.
            int tolerance = AdsGlobals.INSTANCE.sessionStore.get(toleranceFlag).intValue() * densityScale;
            // The status bar is added to the configuration height only, not the width. For
            // example, a display height of 1920 against 1800 + 72 differs by 48, which exceeds 30,
            // so the heights do not match.
            boolean heightMatches = Math.abs(heightPixels - (configHeightPx + statusBarHeight)) <= tolerance;
            boolean widthMatches = Math.abs(widthPixels - configWidthPx) <= tolerance;

            // 配置尺寸与屏幕尺寸在容差内不一致时视为分屏
            return !(heightMatches && widthMatches);
         }
      }
   }
}
