package ads.internal.settings;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import ads.signals.SignalsModule;

/**
 * Records the activity's display cutout (its safe insets "left,top,right,bottom", or "" when
 * none) in the settings store once the window gets its insets, then lays the window out normally
 * again when there is no cutout.
 */
@TargetApi(28)
public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final CutoutModeHelper helper;
    public final Activity activity;

    public CutoutInsetsListener(CutoutModeHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        AdSharedPreferenceManager preferences =
                (AdSharedPreferenceManager) SignalsModule.instance.executor.getSettingsStore();
        if (preferences.getDisplayCutout() == null) {
            DisplayCutout cutout = insets.getDisplayCutout();
            String value = "";
            if (cutout != null) {
                value = cutout.getSafeInsetLeft() + "," + cutout.getSafeInsetTop() + ","
                        + cutout.getSafeInsetRight() + "," + cutout.getSafeInsetBottom();
            } else {
                CutoutModeHelper.setLayoutInDisplayCutout(false, activity);
            }
            preferences.setDisplayCutout(value);
        }
        return view.onApplyWindowInsets(insets);
    }
}
