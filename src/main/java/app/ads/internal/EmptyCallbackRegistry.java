/*
 * DependencyFactory3 variant that contributes no entries. Both set-building methods ignore their
 * argument and return the immutable empty set, so adding to either result throws
 * UnsupportedOperationException.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class EmptyCallbackRegistry extends DependencyFactory3 {
    public EmptyCallbackRegistry(ConsentListener2 clientException) {
        super(clientException);
    }

    @Override
    public final Set<SetElement<RewardedVideoCallbacks>> createEntrySet(MetricSource resultHandler) {
        return Collections.emptySet();
    }

    @Override
    public final Set<SetElement<MetricListener>> createMetricSet(MetricSource resultHandler) {
        return Collections.emptySet();
    }
}
