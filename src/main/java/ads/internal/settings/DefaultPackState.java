package ads.internal.settings;

import app.ads.internal.AppSettings;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.ads.internal.TriState;
import ads.signals.SignalsModule;

/**
 * isDataEnabled needs API 26. The result is ENUM_FALSE unless the network-state permission is
 * granted and mobile data is on.
 */
@TargetApi(Build.VERSION_CODES.O)
public class DefaultPackState extends SplitScreenCheck {
    @Override
    public final TriState isMobileDataAllowed(Context context, TelephonyManager telephonyManager) {
        TriState result = TriState.ENUM_FALSE;

        AppSettings adSettings = SignalsModule.instance.preferences;
        if (AppSettings.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")
                && telephonyManager.isDataEnabled()) {
            result = TriState.ENUM_TRUE;
        }

        return result;
    }
}
