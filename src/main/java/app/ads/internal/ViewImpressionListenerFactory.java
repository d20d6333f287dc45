/*
 * Provides the ViewTracker as a RewardedVideoCallbacks set element, paired with an executor, and
 * builds a new element on each get() call.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

/** The view tracker as an ad event (RewardedVideoCallbacks) set element, on the given executor. */
public final class ViewImpressionListenerFactory implements Factory<SetElement<RewardedVideoCallbacks>> {
    public final DependencyFactory3 module;
    public final ValueProvider<ViewTracker> trackerProvider;
    public final ValueProvider<Executor> executorProvider;

    public ViewImpressionListenerFactory(DependencyFactory3 module, ValueProvider<ViewTracker> trackerProvider, ValueProvider<Executor> executorProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final SetElement<RewardedVideoCallbacks> get() {
        // Each call asks the tracker and executor providers once, and the element pairs the
        // tracker with the executor given for it.
        return new SetElement<>(trackerProvider.get(), executorProvider.get());
    }
}
