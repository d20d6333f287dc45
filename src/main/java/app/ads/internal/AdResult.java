/*
 * Holds three build values fixed at construction, and on each apply call copies them into a fresh
 * nested Bundle of the target; current() reads them from android.os.Build.
 */
package app.ads.internal;

import android.os.Build;
import android.os.Bundle;

/** The device build signal: the device's model, maker and Android API level, under "build". */
public final class AdResult implements BundleWriter<Bundle> {
    public final String model;
    public final String manufacturer;
    public final int apiLevel;

    public AdResult(String model, String manufacturer, int apiLevel) {
        this.model = model;
        this.manufacturer = manufacturer;
        this.apiLevel = apiLevel;
    }

    @Override
    public final void apply(Bundle bundle) {
        Bundle build = new Bundle();
        build.putString("model", this.model);
        build.putString("manufacturer", this.manufacturer);
        build.putInt("api_level", this.apiLevel);
        // putBundle replaces any "build" entry the target already holds, so calling apply twice
        // leaves a single entry.
        bundle.putBundle("build", build);
    }

    /** This device's build. */
    public static AdResult current() {
        // SDK_INT is the running device's API level, for example 30 on Android 11.
        return new AdResult(Build.MODEL, Build.MANUFACTURER, Build.VERSION.SDK_INT);
    }
}
