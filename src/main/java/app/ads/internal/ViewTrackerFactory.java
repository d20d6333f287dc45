/*
 * Builds a new ViewTracker on each get() call from five providers. create is a static shortcut to
 * the constructor, taking the same arguments in the same order.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/** Builds the ad's ViewTracker. */
public final class ViewTrackerFactory implements Factory<ViewTracker> {
    public final ValueProvider<ViewabilityConfig> configProvider;
    public final ValueProvider<Context> contextProvider;
    /**
     * Left untyped because the tracker takes the display info as a plain Object, so no cast is
     * needed.
     */
    public final ValueProvider<?> displayInfoProvider;
    public final ValueProvider<View> containerViewProvider;
    /**
     * Also untyped, but get() casts its value to Executor. A provider that yields something else
     * therefore fails with a ClassCastException only when get() runs, not when the factory is
     * built.
     */
    public final ValueProvider<?> executorProvider;

    public ViewTrackerFactory(ValueProvider<ViewabilityConfig> configProvider, ValueProvider<Context> contextProvider, ValueProvider<?> displayInfoProvider, ValueProvider<View> containerViewProvider, ValueProvider<?> executorProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.displayInfoProvider = displayInfoProvider;
        this.containerViewProvider = containerViewProvider;
        this.executorProvider = executorProvider;
    }

    public static ViewTrackerFactory create(ValueProvider<ViewabilityConfig> configProvider, ValueProvider<Context> contextProvider, ValueProvider<?> displayInfoProvider, ValueProvider<View> containerViewProvider, ValueProvider<?> executorProvider) {
        return new ViewTrackerFactory(configProvider, contextProvider, displayInfoProvider, containerViewProvider, executorProvider);
    }

    @Override
    public final ViewTracker get() {
        // Each provider is asked once per call.
        return new ViewTracker(configProvider.get(), contextProvider.get(), displayInfoProvider.get(), containerViewProvider.get(), (Executor) executorProvider.get());
    }
}
