package app.core.music.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Queries about other installed apps.
 */
public class PackageUtils {

    /** Whether the package is installed on this device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
