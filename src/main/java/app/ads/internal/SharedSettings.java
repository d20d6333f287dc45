package app.ads.internal;

import android.app.Application;
import android.os.Build;

/** The name of the app process the SDK runs in (the ad session state keeps it); null before API 28. */
public final class SharedSettings {
    public static String getInstance() {
        return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
    }
}
