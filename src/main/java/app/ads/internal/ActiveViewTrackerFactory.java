/*
 * Holds sixteen providers and, on each get, asks every one for a value in a fixed order and passes
 * the values positionally to a new ActiveViewTracker, so the order of the fields in get must match
 * the order of the tracker's constructor parameters. Nothing is cached here; a caller that wants
 * one shared tracker wraps the factory, as AdComponentImpl does with CachingProvider.of.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import ads.signals.NavigationHandler;

/**
 * Builds the per-ad component's active view tracker (ConfigAccessor.getEventTracker(); AdComponent's
 * AdLoader, ViewModelComponent's NativeAdManager and AppComponent's AdPipeline were it) from its
 * sixteen inputs, on each call.
 */
public final class ActiveViewTrackerFactory implements Factory<ActiveViewTracker> {
    /**
     * AdComponentImpl supplies its close emitter, adCache, here as the tracker's first argument.
     */
    public final ValueProvider<? extends ProvidedSet> signalSourceProvider;
    /**
     * In AdComponentImpl, the ad's open emitter, adSignalProvider.
     */
    public final ValueProvider<? extends AdSignalProvider> configReaderProvider;
    /**
     * In AdComponentImpl, the request component's fullScreenNotifierProvider.
     */
    public final ValueProvider<? extends SubscriberSet> timerProvider;
    /**
     * In AdComponentImpl, the ad's lifecycle dispatcher.
     */
    public final ValueProvider<? extends LifecycleDispatcher> clockProvider;
    /**
     * In AdComponentImpl, a ClientStateFactory over the context and the client info.
     */
    public final ValueProvider<? extends EventLogger> eventLogProvider;
    public final ValueProvider<? extends Executor> executorProvider;
    /**
     * In AdComponentImpl, the video emitter over the module's visibility listeners joined with the
     * active-view reporter set.
     */
    public final ValueProvider<? extends ViewEventTracker> webViewHostProvider;
    /**
     * In AdComponentImpl, the active-view reporter itself.
     */
    public final ValueProvider<? extends ViewRef> viewRefProvider;
    public final ValueProvider<? extends NavigationHandler> trackerProvider;
    /**
     * In AdComponentImpl, the ad's context lifecycle emitter, settings.
     */
    public final ValueProvider<? extends ContextListenerBroadcaster> activeViewSinkProvider;
    /**
     * In AdComponentImpl, the click tracker.
     */
    public final ValueProvider<? extends AdViewController> handlerProvider;
    public final ValueProvider<? extends SignalResult> adConfigProvider;
    public final ValueProvider<? extends ListenerDispatch> schedulerProvider;
    /**
     * In AdComponentImpl, this and the last two arguments are the core's network monitor, device
     * info and task scheduler, passed as raw providers.
     */
    public final ValueProvider<? extends EventQueue> bridgeProvider;
    public final ValueProvider<? extends TaskHost> visibilityCheckerProvider;
    public final ValueProvider<? extends ConfigBuilder> jsHostProvider;

    /**
     * Only stores the providers; none is called until get, so building the factory pulls nothing
     * from them.
     */
    public ActiveViewTrackerFactory(ValueProvider<? extends ProvidedSet> signalSourceProvider, ValueProvider<? extends AdSignalProvider> configReaderProvider, ValueProvider<? extends SubscriberSet> timerProvider, ValueProvider<? extends LifecycleDispatcher> clockProvider, ValueProvider<? extends EventLogger> eventLogProvider, ValueProvider<? extends Executor> executorProvider, ValueProvider<? extends ViewEventTracker> webViewHostProvider, ValueProvider<? extends ViewRef> viewRefProvider, ValueProvider<? extends NavigationHandler> trackerProvider, ValueProvider<? extends ContextListenerBroadcaster> activeViewSinkProvider, ValueProvider<? extends AdViewController> handlerProvider, ValueProvider<? extends SignalResult> adConfigProvider, ValueProvider<? extends ListenerDispatch> schedulerProvider, ValueProvider<? extends EventQueue> bridgeProvider, ValueProvider<? extends TaskHost> visibilityCheckerProvider, ValueProvider<? extends ConfigBuilder> jsHostProvider) {
        this.signalSourceProvider = signalSourceProvider;
        this.configReaderProvider = configReaderProvider;
        this.timerProvider = timerProvider;
        this.clockProvider = clockProvider;
        this.eventLogProvider = eventLogProvider;
        this.executorProvider = executorProvider;
        this.webViewHostProvider = webViewHostProvider;
        this.viewRefProvider = viewRefProvider;
        this.trackerProvider = trackerProvider;
        this.activeViewSinkProvider = activeViewSinkProvider;
        this.handlerProvider = handlerProvider;
        this.adConfigProvider = adConfigProvider;
        this.schedulerProvider = schedulerProvider;
        this.bridgeProvider = bridgeProvider;
        this.visibilityCheckerProvider = visibilityCheckerProvider;
        this.jsHostProvider = jsHostProvider;
    }

    /**
     * Same as the constructor; this static method is the entry point AdComponentImpl uses.
     */
    public static ActiveViewTrackerFactory create(ValueProvider<? extends ProvidedSet> signalSourceProvider, ValueProvider<? extends AdSignalProvider> configReaderProvider, ValueProvider<? extends SubscriberSet> timerProvider, ValueProvider<? extends LifecycleDispatcher> clockProvider, ValueProvider<? extends EventLogger> eventLogProvider, ValueProvider<? extends Executor> executorProvider, ValueProvider<? extends ViewEventTracker> webViewHostProvider, ValueProvider<? extends ViewRef> viewRefProvider, ValueProvider<? extends NavigationHandler> trackerProvider, ValueProvider<? extends ContextListenerBroadcaster> activeViewSinkProvider, ValueProvider<? extends AdViewController> handlerProvider, ValueProvider<? extends SignalResult> adConfigProvider, ValueProvider<? extends ListenerDispatch> schedulerProvider, ValueProvider<? extends EventQueue> bridgeProvider, ValueProvider<? extends TaskHost> visibilityCheckerProvider, ValueProvider<? extends ConfigBuilder> jsHostProvider) {
        return new ActiveViewTrackerFactory(signalSourceProvider, configReaderProvider, timerProvider, clockProvider, eventLogProvider, executorProvider, webViewHostProvider, viewRefProvider, trackerProvider, activeViewSinkProvider, handlerProvider, adConfigProvider, schedulerProvider, bridgeProvider, visibilityCheckerProvider, jsHostProvider);
    }

    @Override
    public final ActiveViewTracker get() {
        // A provider that throws stops the build, after the providers before it in the list have
        // already been asked for their values.
        return new ActiveViewTracker(this.signalSourceProvider.get(), this.configReaderProvider.get(), this.timerProvider.get(), this.clockProvider.get(), this.eventLogProvider.get(), this.executorProvider.get(), this.webViewHostProvider.get(), this.viewRefProvider.get(), this.trackerProvider.get(), this.activeViewSinkProvider.get(), this.handlerProvider.get(), this.adConfigProvider.get(), this.schedulerProvider.get(), this.bridgeProvider.get(), this.visibilityCheckerProvider.get(), this.jsHostProvider.get());
    }
}
