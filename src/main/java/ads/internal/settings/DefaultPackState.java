package ads.internal.settings;

import app.ads.internal.AppSettings;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.ads.internal.DataState;
import ads.signals.SignalsModule;

/**
 * isDataEnabled needs API 26. The result is DISABLED unless the network-state permission is
 * granted and mobile data is on.
 */
@TargetApi(Build.VERSION_CODES.O)
public class DefaultPackState extends SplitScreenCheck {
    @Override
    public final DataState isMobileDataAllowed(Context context, TelephonyManager telephonyManager) {
        DataState result = DataState.DISABLED;

        AppSettings adSettings = SignalsModule.instance.preferences;
        if (AppSettings.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")
                && telephonyManager.isDataEnabled()) {
            result = DataState.ENABLED;
        }

        return result;
    }
}
