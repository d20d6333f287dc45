/*
 * Immutable holder that bundles seven collaborators supplied together at construction; it does no
 * work of its own.
 */
package app.ads.internal;

public final class ServiceModules {
    public final ProvidedSet hostComponent;
    public final AdSignalProvider cacheStore;
    public final SubscriberSet clock;
    public final LifecycleDispatcher networkClient;
    public final EventLogger logger;
    public final AdRequest2 configProvider;
    public final Options sessionManager;

    public ServiceModules(ProvidedSet adCache, AdSignalProvider adSignalProvider, SubscriberSet subscriberSet, LifecycleDispatcher lifecycleDispatcher, EventLogger logger, AdRequest2 adRequest2, Options options) {
        // Field names do not match the parameter or type names; each field takes the argument in
        // the same position, so clock holds the SubscriberSet and sessionManager holds the
        // Options.
        this.hostComponent = adCache;
        this.cacheStore = adSignalProvider;
        this.clock = subscriberSet;
        this.networkClient = lifecycleDispatcher;
        this.logger = logger;
        this.configProvider = adRequest2;
        this.sessionManager = options;
    }
}
