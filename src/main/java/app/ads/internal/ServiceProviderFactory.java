/*
 * Builds an AppOpenLoader on demand from six ValueProviders, one per constructor argument. The
 * constructor only stores the providers, and all lookups happen in get(), which hands the values
 * to AppOpenLoader in the order the fields are declared. Whether two loaders share a context,
 * executor or other dependency is therefore decided by the providers, not by this class.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Creates an {@link AppOpenLoader} from its provided dependencies.
 */
public final class ServiceProviderFactory implements ValueProvider {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<AdResponseFactory> serviceProvider;
    public final ValueProvider<RequestExecutor3<BaseRequestHandler, AppOpenAdShower>> transportProvider;
    public final ValueProvider<ResultHolder> configProvider;
    public final ValueProvider<RequestState3> clockProvider;

    /**
     * No null checks: a null provider is only noticed when get() first calls it, as a
     * NullPointerException.
     */
    public ServiceProviderFactory(
            ValueProvider<Context> contextProvider,
            ValueProvider<Executor> executorProvider,
            ValueProvider<AdResponseFactory> serviceProvider,
            ValueProvider<RequestExecutor3<BaseRequestHandler, AppOpenAdShower>> transportProvider,
            ValueProvider<ResultHolder> configProvider,
            ValueProvider<RequestState3> clockProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.transportProvider = transportProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Each call fetches every dependency again, in constructor order, and builds a new
     * AppOpenLoader. Nothing is cached between calls.
     */
    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        AdResponseFactory service = this.serviceProvider.get();
        RequestExecutor3<BaseRequestHandler, AppOpenAdShower> transport = this.transportProvider.get();
        ResultHolder config = this.configProvider.get();
        RequestState3 clock = this.clockProvider.get();
        // The declared return type is Object because ValueProvider is implemented raw, so the
        // AppOpenLoader type is not visible to callers without a cast.
        return new AppOpenLoader(context, executor, service, transport, config, clock);
    }
}
