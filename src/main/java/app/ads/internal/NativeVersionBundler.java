/*
 * Shared writer that puts native_version = 0 into the Bundle it is given; a non-Bundle argument
 * throws ClassCastException.
 */
package app.ads.internal;

import android.os.Bundle;

public final class NativeVersionBundler implements BundleWriter {
    public static final BundleWriter INSTANCE = new NativeVersionBundler();

    @Override
    public final void apply(Object obj) {
        ((Bundle) obj).putInt("native_version", 0);
    }
}
