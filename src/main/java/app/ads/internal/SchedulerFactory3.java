/*
 * Builds a new ServiceHolder2 on each get() call. It takes the scheduler, executor service and
 * callbacks from their providers at that moment.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory3 implements Factory{

	public final ValueProvider<ScheduledExecutorService> scheduler;

	
		@Override
    public final Object get() {
        // get() is not invoked on the flags-fetcher provider here. Unlike the other three
        // providers, it is passed through CachingProvider.lazy.
        return new ServiceHolder2(
            scheduler.get(), 
            executorServiceProvider.get(),
            callbacksProvider.get(),
            CachingProvider.lazy(flagsFetcherProvider)
        );
    }

    public final ValueProvider<ListeningExecutorService> executorServiceProvider;

    public final ValueProvider<SignalsConnectionCallbacks> callbacksProvider;

    public final ValueProvider<SignalProvider> flagsFetcherProvider;

	
		/**
		 * The constructor only stores the four providers. None of them is read until get() runs.
		 */
		public SchedulerFactory3(
			final ValueProvider<ScheduledExecutorService> scheduler, 
            final ValueProvider<ListeningExecutorService> executorServiceProvider,
			final ValueProvider<SignalsConnectionCallbacks> callbacksProvider, 
            final ValueProvider<SignalProvider> flagsFetcherProvider) {

		this.scheduler = scheduler;
        this.executorServiceProvider = executorServiceProvider;
        this.callbacksProvider = callbacksProvider;
        this.flagsFetcherProvider = flagsFetcherProvider;
    }
}
