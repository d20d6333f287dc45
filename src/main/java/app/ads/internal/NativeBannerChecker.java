/*
 * Callable that uses config flags and the view factory's ids to choose a check, then wraps that
 * check's boolean answer in a CheckResult. The value is null when no check applies or when the
 * lookup fails.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Window;

import java.util.concurrent.Callable;

public final class NativeBannerChecker implements Callable {
    public final ScopedViewFactory viewFactory;

    public NativeBannerChecker(ScopedViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    @Override
    public final Object call() {
        ScopedViewFactory factory = this.viewFactory;
        // The banner branch is tried first; when it applies, the answer comes from the parent
        // view's isHardwareAccelerated.
        if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.bannerFlag).booleanValue() && factory.parent != null && factory.ids.contains("banner")) {
            return new CheckResult<Boolean>(factory.parent.isHardwareAccelerated());
        }

        if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.nativeFlag).booleanValue() && factory.ids.contains("native")) {
            Context context = factory.context;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                // If the window flag bit is set, the answer is TRUE straight away; otherwise the
                // activity's own info flags from PackageManager decide.
                if (window != null && (window.getAttributes().flags & 16777216) != 0) {
                    return new CheckResult<Boolean>(Boolean.TRUE);
                }
                try {
                    return new CheckResult<Boolean>(Boolean.valueOf((activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags & 512) != 0));
                } catch (PackageManager.NameNotFoundException e) {
                    // A component that cannot be resolved gives a null answer rather than false.
                    return new CheckResult<Boolean>(null);
                }
            }
        }
        return new CheckResult<Boolean>(null);
    }
}
