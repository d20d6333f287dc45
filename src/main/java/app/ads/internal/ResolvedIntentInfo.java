package app.ads.internal;

import android.os.Bundle;

/** The browser signal: the package of the app that opens web links ("browser"), when one does. */
public final class ResolvedIntentInfo implements BundleWriter<Bundle> {
    public final String browserPackage;

    public ResolvedIntentInfo(String browserPackage) {
        this.browserPackage = browserPackage;
    }

    @Override
    public final void apply(Bundle bundle) {
        if (this.browserPackage != null) {
            bundle.putString("browser", this.browserPackage);
        }
    }
}
