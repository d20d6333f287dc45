package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Builds the native ad engine (NativeAdEngine) of RenderComponent on each call. Its other inputs
 * (render task, visibility settings, load tracker, the five format wrappers, exposure tracker,
 * settings, preferences, context, source holder, mode) are held here; the engine's members read
 * none of them.
 */
public final class LifecycleProvider implements Factory<NativeAdEngine> {
    public final ValueProvider<?> pageLoaderProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<NativeAdData> controllerProvider;
    public final ValueProvider<NativeAdTracker> trackerProvider;
    public final ValueProvider<?>[] otherProviders;

    public LifecycleProvider(ValueProvider<?> pageLoaderProvider, ValueProvider<Executor> executorProvider, ValueProvider<NativeAdData> controllerProvider, ValueProvider<NativeAdTracker> trackerProvider, ValueProvider<?>... otherProviders) {
        this.pageLoaderProvider = pageLoaderProvider;
        this.executorProvider = executorProvider;
        this.controllerProvider = controllerProvider;
        this.trackerProvider = trackerProvider;
        this.otherProviders = otherProviders;
    }

    public static LifecycleProvider of(ValueProvider<?> pageLoaderProvider, ValueProvider<Executor> executorProvider, ValueProvider<NativeAdData> controllerProvider, ValueProvider<NativeAdTracker> trackerProvider, ValueProvider<?>... otherProviders) {
        return new LifecycleProvider(pageLoaderProvider, executorProvider, controllerProvider, trackerProvider, otherProviders);
    }

    @Override
    public final NativeAdEngine get() {
        return new NativeAdEngine(this.executorProvider.get(), this.controllerProvider.get(), this.trackerProvider.get());
    }
}
