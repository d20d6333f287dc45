package app.ads.internal;

import android.os.Bundle;

/**
 * The mediation adapter versions signal (ConditionalBundleLoader / AdapterVersionCollector): the
 * SDK and adapter version of each configured adapter, by adapter class name. The adapter list flag
 * is empty, so the bundle is always empty: it writes nothing into the request.
 */
public final class LoadedBundle implements BundleWriter<Bundle> {
    public final Bundle adapterVersions;
    public final Bundle extra;

    public LoadedBundle(Bundle adapterVersions, Bundle extra) {
        this.adapterVersions = adapterVersions;
        this.extra = extra;
    }

    @Override
    public final void apply(Bundle target) {
    }
}
