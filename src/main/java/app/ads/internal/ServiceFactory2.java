package app.ads.internal;

import android.content.Context;

import ads.signals.SignalFactory;
import java.util.concurrent.Executor;

public final class ServiceFactory2 implements ComponentFactory {

    public final ComponentProvider<ConfigBuilder> configBuilderProvider;
    public final ComponentProvider<Context> contextProvider;
    public final ComponentProvider<Executor> executorProvider;
    public final ComponentProvider<TaskHost> taskHostProvider;
    public final ComponentProvider<SignalFactory> storeProvider;
    public final ComponentProvider<EventQueue> eventQueueProvider;
    public final ComponentProvider<AdViewFactory> adViewFactoryProvider;
    public final ComponentProvider<VersionInfo2> lockProvider;
    public final ComponentProvider<ViewHost> timeProvider;

    public ServiceFactory2(ComponentProvider<Context> contextProvider,
                           ComponentProvider<Executor> executorProvider,
                           ComponentProvider<ViewHost> timeProvider,
                           ComponentProvider<VersionInfo2> lockProvider,
                           ComponentProvider<SignalFactory> storeProvider,
                           ComponentProvider<AdViewFactory> adViewFactoryProvider,
                           ComponentProvider<EventQueue> eventQueueProvider,
                           ComponentProvider<TaskHost> taskHostProvider,
                           ComponentProvider<ConfigBuilder> configBuilderProvider) {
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
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        ViewHost time = this.timeProvider.get();
        VersionInfo2 lock = this.lockProvider.get();
        SignalFactory store = this.storeProvider.get();
        AdViewFactory adViewFactory = this.adViewFactoryProvider.get();
        EventQueue eventQueue = this.eventQueueProvider.get();
        TaskHost taskHost = this.taskHostProvider.get();
        ConfigBuilder configBuilder = this.configBuilderProvider.get();
        return new JsEngineInitializer(context, executor, time, lock, store, adViewFactory, eventQueue, taskHost, configBuilder);
    }

}
