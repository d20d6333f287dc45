/*
 * Factory that, on every get call, pulls an executor, a notifier and a tracker from its three
 * providers and builds a new ExecutorConfig from them. Each config reflects what the providers
 * return at that moment.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorInjectedFactory implements Factory {

    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<ActiveViewJsNotifier> schedulerProvider;
    public final ValueProvider<ViewEventTracker> configProvider;

    public ExecutorInjectedFactory(ValueProvider<Executor> executorProvider, ValueProvider<ActiveViewJsNotifier> schedulerProvider, ValueProvider<ViewEventTracker> configProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
    }



    @Override
    public final Object get() {

        // The providers are queried in this fixed order on each call.
        Executor executor = this.executorProvider.get();
        ActiveViewJsNotifier notifier = this.schedulerProvider.get();
        ViewEventTracker tracker = this.configProvider.get();
        return new ExecutorConfig(executor, notifier, tracker);
    }
}
