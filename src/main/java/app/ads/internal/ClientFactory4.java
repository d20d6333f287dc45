/*
 * Builds a new ActiveViewTracker on every call to get, taking one value from each of the sixteen
 * providers stored at construction. The providers are kept as given and are not read until get
 * runs, so nothing is created earlier. Whether two trackers share a dependency depends on what
 * each provider returns. create is a static pass-through to the constructor with the same argument
 * order.
 */
package app.ads.internal;

import ads.signals.NavigationHandler;

import java.util.concurrent.Executor;

public final class ClientFactory4 implements Factory {
    /**
     * Several field names do not describe their provided types (bannerProvider yields a
     * SubscriberSet, for example), so go by the type parameter when wiring.
     */
    public final InstanceProvider<ProvidedSet> externalsProvider;
    public final InstanceProvider<AdSignalProvider> interstitialProvider;
    public final InstanceProvider<SubscriberSet> bannerProvider;
    public final InstanceProvider<LifecycleDispatcher> appStateMonitorProvider;
    public final InstanceProvider<EventLogger> gestureProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<ViewEventTracker> playerProvider;
    public final InstanceProvider<ViewRef> loaderProvider;
    public final InstanceProvider<NavigationHandler> displayScalingProvider;
    public final InstanceProvider<ContextListenerBroadcaster> adBreakProvider;
    public final InstanceProvider<AdViewController> configProvider;
    public final InstanceProvider<SignalResult> initiatorProvider;
    public final InstanceProvider<ListenerDispatch> sessionParametersProvider;
    public final InstanceProvider<EventQueue> volumeProvider;
    public final InstanceProvider<TaskHost> identifierProvider;
    public final InstanceProvider<ConfigBuilder> requestCountProvider;

    /**
     * Arguments are stored without checks, so a null provider only shows up when get calls it.
     */
    public ClientFactory4(InstanceProvider<ProvidedSet> externalsProvider, InstanceProvider<AdSignalProvider> interstitialProvider,
                          InstanceProvider<SubscriberSet> bannerProvider, InstanceProvider<LifecycleDispatcher> appStateMonitorProvider,
                          InstanceProvider<EventLogger> gestureProvider, InstanceProvider<Executor> executorProvider,
                          InstanceProvider<ViewEventTracker> playerProvider, InstanceProvider<ViewRef> loaderProvider,
                          InstanceProvider<NavigationHandler> displayScalingProvider, InstanceProvider<ContextListenerBroadcaster> adBreakProvider,
                          InstanceProvider<AdViewController> configProvider, InstanceProvider<SignalResult> initiatorProvider,
                          InstanceProvider<ListenerDispatch> sessionParametersProvider, InstanceProvider<EventQueue> volumeProvider,
                          InstanceProvider<TaskHost> identifierProvider, InstanceProvider<ConfigBuilder> requestCountProvider) {
        this.externalsProvider = externalsProvider;
        this.interstitialProvider = interstitialProvider;
        this.bannerProvider = bannerProvider;
        this.appStateMonitorProvider = appStateMonitorProvider;
        this.gestureProvider = gestureProvider;
        this.executorProvider = executorProvider;
        this.playerProvider = playerProvider;
        this.loaderProvider = loaderProvider;
        this.displayScalingProvider = displayScalingProvider;
        this.adBreakProvider = adBreakProvider;
        this.configProvider = configProvider;
        this.initiatorProvider = initiatorProvider;
        this.sessionParametersProvider = sessionParametersProvider;
        this.volumeProvider = volumeProvider;
        this.identifierProvider = identifierProvider;
        this.requestCountProvider = requestCountProvider;
    }

    /**
     * Takes the same sixteen providers in the same order as the constructor and forwards them
     * unchanged. Several neighbouring parameters share no type, but the order must still be kept
     * aligned with the constructor when either signature changes.
     */
    public static ClientFactory4 create(InstanceProvider<ProvidedSet> externalsProvider, InstanceProvider<AdSignalProvider> interstitialProvider,
                                               InstanceProvider<SubscriberSet> bannerProvider, InstanceProvider<LifecycleDispatcher> appStateMonitorProvider,
                                               InstanceProvider<EventLogger> gestureProvider, InstanceProvider<Executor> executorProvider,
                                               InstanceProvider<ViewEventTracker> playerProvider, InstanceProvider<ViewRef> loaderProvider,
                                               InstanceProvider<NavigationHandler> displayScalingProvider, InstanceProvider<ContextListenerBroadcaster> adBreakProvider,
                                               InstanceProvider<AdViewController> configProvider, InstanceProvider<SignalResult> initiatorProvider,
                                               InstanceProvider<ListenerDispatch> sessionParametersProvider, InstanceProvider<EventQueue> volumeProvider,
                                               InstanceProvider<TaskHost> identifierProvider, InstanceProvider<ConfigBuilder> requestCountProvider) {
        return new ClientFactory4(externalsProvider, interstitialProvider,
                bannerProvider, appStateMonitorProvider,
                gestureProvider, executorProvider,
                playerProvider, loaderProvider,
                displayScalingProvider, adBreakProvider,
                configProvider, initiatorProvider,
                sessionParametersProvider, volumeProvider,
                identifierProvider, requestCountProvider);
    }

    @Override
    public final Object get() {
        // Java evaluates these arguments left to right, so providers are asked in this order, and
        // that order must match the ActiveViewTracker constructor's parameters. A fresh tracker is
        // returned on each call.
        return new ActiveViewTracker(
                externalsProvider.get(),
                interstitialProvider.get(),
                bannerProvider.get(),
                appStateMonitorProvider.get(),
                gestureProvider.get(),
                executorProvider.get(),
                playerProvider.get(),
                loaderProvider.get(),
                displayScalingProvider.get(),
                adBreakProvider.get(),
                configProvider.get(),
                initiatorProvider.get(),
                sessionParametersProvider.get(),
                volumeProvider.get(),
                identifierProvider.get(),
                requestCountProvider.get());
    }
}
