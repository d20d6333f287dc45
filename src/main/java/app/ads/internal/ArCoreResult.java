package app.ads.internal;

import android.os.Bundle;

/**
 * The ARCore availability signal (ArCoreAvailabilityTask): whether ARCore is available. It writes
 * nothing into the request.
 */
public final class ArCoreResult implements BundleWriter<Bundle> {
    public final boolean available;

    public ArCoreResult(boolean available) {
        this.available = available;
    }

    @Override
    public final void apply(Bundle target) {
    }
}
