package app.ads.internal;

import android.os.Bundle;

/**
 * The request-config signal (WrappedValueProvider): built from the request's AdSession2. What it
 * reports and the request key it goes under are named nowhere in the tree, so it writes nothing.
 */
public final class SessionWrapper implements BundleWriter<Bundle> {
    public final AdSession2 config;

    public SessionWrapper(AdSession2 config) {
        this.config = config;
    }

    @Override
    public final void apply(Bundle target) {
    }
}
