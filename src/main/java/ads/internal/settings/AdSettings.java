package ads.internal.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The ads runtime's app settings check NativeAdLoader makes before a load: whether the app still
 * needs an ad app ID, i.e. its manifest declares none (a request may carry its own).
 */
public final class AdSettings {
    public static final String APPLICATION_ID_KEY = "com.google.android.gms.ads.APPLICATION_ID";

    public static boolean requiresAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null || TextUtils.isEmpty(metaData.getString(APPLICATION_ID_KEY));
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return true;
        }
    }
}
