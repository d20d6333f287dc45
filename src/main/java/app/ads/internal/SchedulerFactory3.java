package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new ServiceHolder2 on every get() and caches nothing.
 */
public final class SchedulerFactory3 implements Factory{

	public final Provider<ScheduledExecutorService> scheduler;

	
		@Override
    public final Object get() {
        return new ServiceHolder2(
            scheduler.get(), 
            executorServiceProvider.get(),
            callbacksProvider.get(),
            ProviderConverters.toOptional(flagsFetcherProvider)
        );
    }

    public final Provider<ListeningExecutorService> executorServiceProvider;

    public final Provider<SignalsConnectionCallbacks> callbacksProvider;

    public final Provider<FlagsFetcher> flagsFetcherProvider;

	
		public SchedulerFactory3(
			final Provider<ScheduledExecutorService> scheduler, 
            final Provider<ListeningExecutorService> executorServiceProvider,
			final Provider<SignalsConnectionCallbacks> callbacksProvider, 
            final Provider<FlagsFetcher> flagsFetcherProvider) {

		this.scheduler = scheduler;
        this.executorServiceProvider = executorServiceProvider;
        this.callbacksProvider = callbacksProvider;
        this.flagsFetcherProvider = flagsFetcherProvider;
    }
}
