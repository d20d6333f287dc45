/*
 * Builds a new RenderTaskRunner on each get, reading each of its nine providers once in
 * constructor order. Nothing is cached here, so whether two runners share a scheduler, session or
 * executor depends only on the providers that were passed in. of is a static shortcut for the
 * constructor with the same argument order.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

/** Builds the native ad engine's RenderTaskRunner. */
public final class RenderTaskFactory implements Factory<RenderTaskRunner> {
    /**
     * This and the other wildcard providers yield plain Objects, so the compiler cannot tell them
     * apart when arguments are passed.
     */
    public final ValueProvider<?> renderSchedulerProvider;
    public final ValueProvider<AdSession2> adSessionProvider;
    public final ValueProvider<VisibilitySettings> visibilityProvider;
    public final ValueProvider<NativeAdData> assetsProvider;
    public final ValueProvider<?> sessionStateProvider;
    public final ValueProvider<?> bridgeProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<?> uiExecutorProvider;
    public final ValueProvider<SourceHolder> videoSourceProvider;

    public RenderTaskFactory(ValueProvider<?> renderSchedulerProvider, ValueProvider<AdSession2> adSessionProvider, ValueProvider<VisibilitySettings> visibilityProvider, ValueProvider<NativeAdData> assetsProvider, ValueProvider<?> sessionStateProvider, ValueProvider<?> bridgeProvider, ValueProvider<Executor> executorProvider, ValueProvider<?> uiExecutorProvider, ValueProvider<SourceHolder> videoSourceProvider) {
        this.renderSchedulerProvider = renderSchedulerProvider;
        this.adSessionProvider = adSessionProvider;
        this.visibilityProvider = visibilityProvider;
        this.assetsProvider = assetsProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.bridgeProvider = bridgeProvider;
        this.executorProvider = executorProvider;
        this.uiExecutorProvider = uiExecutorProvider;
        this.videoSourceProvider = videoSourceProvider;
    }

    /**
     * Same arguments, in the same order, as the constructor; callers must keep that order.
     */
    public static RenderTaskFactory of(ValueProvider<?> renderSchedulerProvider, ValueProvider<AdSession2> adSessionProvider, ValueProvider<VisibilitySettings> visibilityProvider, ValueProvider<NativeAdData> assetsProvider, ValueProvider<?> sessionStateProvider, ValueProvider<?> bridgeProvider, ValueProvider<Executor> executorProvider, ValueProvider<?> uiExecutorProvider, ValueProvider<SourceHolder> videoSourceProvider) {
        return new RenderTaskFactory(renderSchedulerProvider, adSessionProvider, visibilityProvider, assetsProvider, sessionStateProvider, bridgeProvider, executorProvider, uiExecutorProvider, videoSourceProvider);
    }

    @Override
    public final RenderTaskRunner get() {
        // The argument order must match RenderTaskRunner's constructor: scheduler, session,
        // visibility, assets, session state, bridge, executor, UI executor, video source. Swapping
        // any two of the four untyped providers (render scheduler, session state, bridge, UI
        // executor) still compiles, because each is passed to an Object parameter, so a
        // misordering would surface only at run time.
        return new RenderTaskRunner(renderSchedulerProvider.get(), adSessionProvider.get(), visibilityProvider.get(), assetsProvider.get(), sessionStateProvider.get(), bridgeProvider.get(), executorProvider.get(), uiExecutorProvider.get(), videoSourceProvider.get());
    }
}
