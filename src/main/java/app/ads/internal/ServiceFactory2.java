/*
 * Builds a JsEngineInitializer from nine providers. Each get call asks every provider for a value
 * and passes the results to the constructor. Each call also creates a new initializer, so nothing
 * is cached here. Whether the providers hand back the same objects each time depends on the
 * providers.
 */
package app.ads.internal;

import android.content.Context;

import ads.signals.SignalFactory;
import java.util.concurrent.Executor;

public final class ServiceFactory2 implements Factory {

    public final ValueProvider<ConfigBuilder> configBuilderProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<TaskHost> taskHostProvider;
    public final ValueProvider<SignalFactory> storeProvider;
    public final ValueProvider<EventQueue> eventQueueProvider;
    public final ValueProvider<AdViewFactory> adViewFactoryProvider;
    public final ValueProvider<VersionInfo2> lockProvider;
    public final ValueProvider<SignalResult> timeProvider;

    /**
     * The constructor parameters come in a different order from the field declarations. Each one
     * is stored in the field of the same name.
     */
    public ServiceFactory2(ValueProvider<Context> contextProvider,
                           ValueProvider<Executor> executorProvider,
                           ValueProvider<SignalResult> timeProvider,
                           ValueProvider<VersionInfo2> lockProvider,
                           ValueProvider<SignalFactory> storeProvider,
                           ValueProvider<AdViewFactory> adViewFactoryProvider,
                           ValueProvider<EventQueue> eventQueueProvider,
                           ValueProvider<TaskHost> taskHostProvider,
                           ValueProvider<ConfigBuilder> configBuilderProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.timeProvider = timeProvider;
        this.lockProvider = lockProvider;
        this.storeProvider = storeProvider;
        this.adViewFactoryProvider = adViewFactoryProvider;
        this.eventQueueProvider = eventQueueProvider;
        this.taskHostProvider = taskHostProvider;
        this.configBuilderProvider = configBuilderProvider;
    }

    @Override
    public final Object get() {
        // The providers are resolved in this fixed order, which matters if any of them has side
        // effects.
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        SignalResult time = this.timeProvider.get();
        VersionInfo2 lock = this.lockProvider.get();
        SignalFactory store = this.storeProvider.get();
        AdViewFactory adViewFactory = this.adViewFactoryProvider.get();
        EventQueue eventQueue = this.eventQueueProvider.get();
        TaskHost taskHost = this.taskHostProvider.get();
        ConfigBuilder configBuilder = this.configBuilderProvider.get();
        // Arguments follow the constructor-parameter order. All nine types differ, so a swapped
        // pair fails to compile instead of passing the wrong value.
        return new JsEngineInitializer(context, executor, time, lock, store, adViewFactory, eventQueue, taskHost, configBuilder);
    }

}
