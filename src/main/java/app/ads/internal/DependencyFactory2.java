/*
 * Acts as a factory for TimedFetchFactory: each get call pulls the current session, request
 * provider, provided set, scheduled executor and task executor from their providers and passes
 * them, in that order, to a new instance.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class DependencyFactory2 implements Factory {
    public final InstanceProvider<AdSession2> store;
    public final InstanceProvider<AdRequestProvider> jsLoader;
    public final InstanceProvider<ProvidedSet> logger;
    public final InstanceProvider<ScheduledExecutorService> scheduler;
    public final InstanceProvider<TaskExecutorService> networkExecutor;

    public DependencyFactory2(
            InstanceProvider<AdSession2> store,
            InstanceProvider<AdRequestProvider> jsLoader,
            InstanceProvider<ProvidedSet> logger,
            InstanceProvider<ScheduledExecutorService> scheduler,
            InstanceProvider<TaskExecutorService> networkExecutor) {
        this.store = store;
        this.jsLoader = jsLoader;
        this.logger = logger;
        this.scheduler = scheduler;
        this.networkExecutor = networkExecutor;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched on every call rather than in the constructor, so each produced
        // object sees whatever the providers return at that time.
        AdSession2 store = this.store.get();
        AdRequestProvider jsLoader = this.jsLoader.get();
        ProvidedSet logger = this.logger.get();
        ScheduledExecutorService scheduler = this.scheduler.get();
        TaskExecutorService networkExecutor = this.networkExecutor.get();
        return new TimedFetchFactory(store, jsLoader, logger, scheduler, networkExecutor);
    }
}
