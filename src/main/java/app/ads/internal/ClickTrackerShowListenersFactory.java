package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/** The show set's one listener: the ad's click tracker reset (ResetListener), on the direct executor. */
public final class ClickTrackerShowListenersFactory implements Factory<Set<SetElement<AdapterTwo>>> {
    public final ValueProvider<ResetListener> clickTrackerProvider;

    public ClickTrackerShowListenersFactory(ValueProvider<ResetListener> clickTrackerProvider) {
        this.clickTrackerProvider = clickTrackerProvider;
    }

    @Override
    public final Set<SetElement<AdapterTwo>> get() {
        return Collections.singleton(new SetElement<AdapterTwo>(clickTrackerProvider.get(), GassExecutors.directExecutor));
    }
}
