/*
 * Nests a memory-info bundle inside the target's device bundle under android_mem_info.
 */
package app.ads.internal;

import android.os.Bundle;

import app.ads.util.Preconditions;

public final class DeviceMemInfoSetter implements BundleWriter {
    public final Bundle memInfo;

    public DeviceMemInfoSetter(Bundle bundle) {
        this.memInfo = bundle;
    }

    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle orCreateBundle = Preconditions.getOrCreateBundle(bundle, "device");
        orCreateBundle.putBundle("android_mem_info", this.memInfo);
        // Writing the device bundle back keeps it in the target even when getOrCreateBundle
        // returned a bundle not yet stored there.
        bundle.putBundle("device", orCreateBundle);
    }
}
