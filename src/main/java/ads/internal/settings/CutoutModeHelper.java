/*
 * When the cutout flag is on and the settings store has no recorded display cutout yet, lets a
 * non-multi-window activity lay out into the cutout area and installs an insets listener on its
 * decor view. setLayoutInDisplayCutout writes the window's cutout mode only when it differs from
 * the current one. It is static, so other code can call it without an instance.
 */
package ads.internal.settings;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import app.ads.internal.AdsGlobals;
import app.ads.internal.FlagKeys;
import app.ads.internal.FlagValue;
import ads.signals.SignalsModule;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@TargetApi(28)
public final class CutoutModeHelper extends MobileDataChecker {
   public final void applyCutoutMode(Activity activity) {
      FlagValue<Boolean> cutoutFlag = FlagKeys.CUTOUT_MODE_FLAG;
      if (AdsGlobals.INSTANCE.sessionStore.get(cutoutFlag).booleanValue()) {
         // The executor's settings store is cast to AdSharedPreferenceManager, so a store of
         // another type fails here with a ClassCastException.
         AdSharedPreferenceManager preferences = (AdSharedPreferenceManager)SignalsModule.instance.executor.getSettingsStore();
         // 尚未记录刘海信息且不在多窗口模式时才调整
         if (preferences.getDisplayCutout() == null) {
            if (!activity.isInMultiWindowMode()) {
               setLayoutInDisplayCutout(true, activity);
               activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(this, activity));
            }
         }
      }
   }

   // 按需更新窗口的 layoutInDisplayCutoutMode：true 为 1，false 为 2
   public static void setLayoutInDisplayCutout(boolean shortEdges, Activity activity) {
      Window window = activity.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      int currentMode = attributes.layoutInDisplayCutoutMode;
      int mode;
      if (shortEdges) {
         // 1 and 2 are the platform's LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES and
         // LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER values.
         mode = 1;
      } else {
         mode = 2;
      }

      // Calling setAttributes only on a change avoids re-applying identical window attributes.
      if (mode != currentMode) {
         attributes.layoutInDisplayCutoutMode = mode;
         window.setAttributes(attributes);
      }
   }
}
