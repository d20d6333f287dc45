package app.ads.internal;

import android.os.Bundle;

/**
 * The request-config signal (WrappedValueProvider): built from the request's AdSession2. It writes
 * nothing into the request.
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
