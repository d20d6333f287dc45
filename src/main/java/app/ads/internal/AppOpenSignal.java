package app.ads.internal;

import android.os.Bundle;

public final class AppOpenSignal implements BundleWriter {
    public AppOpenSignal(AppOpenResponse responseInfo, VersionInfo2 versionInfo) {
        this.responseInfo = responseInfo;
        this.versionInfo = versionInfo;
    }

    public final AppOpenResponse responseInfo;
    public final VersionInfo2 versionInfo;

    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        FlagValue<Integer> v = ConfigKeys.APP_OPEN_V2_MIN_VERSION;
        // The threshold comes from session config. Version "2" is written only when versionInfo is
        // present and its minor (the SDK build version) is at or above it.
        int intValue = AdsGlobals.INSTANCE.sessionStore.get(v).intValue();
        if (this.versionInfo != null && this.versionInfo.minor >= intValue) {
            bundle.putString("app_open_version", "2");
        }
        if (this.responseInfo != null) {
            // Type 1 writes "p" and type 2 writes "l". Any other type, or no response, leaves
            // "avo" unset.
            int i = this.responseInfo.type;
            if (i == 1) {
                bundle.putString("avo", "p");
            } else if (i == 2) {
                bundle.putString("avo", "l");
            }
        }
    }
}
