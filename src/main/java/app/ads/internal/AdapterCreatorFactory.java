/*
 * Builds an AdapterCreator by reading four providers: a loader, an executor service, an adapter
 * factory and a renderer. The class keeps their type parameters, so one factory class serves every
 * ad, adapter and listener combination.
 */
package app.ads.internal;

public final class AdapterCreatorFactory<AdT, AdapterT, ListenerT extends ResultCallback3>
        implements Factory<AdapterCreator<AdT, AdapterT, ListenerT>> {

    public final ValueProvider<ScheduledLoader> loaderProvider;
    public final ValueProvider<ListeningExecutorService> requestProvider;
    public final ValueProvider<AdapterFactory2<AdapterT, ListenerT>> adapterProvider;
    public final ValueProvider<AdRenderer<AdT, AdapterT, ListenerT>> listenerProvider;

    public AdapterCreatorFactory(
            ValueProvider<ScheduledLoader> loaderProvider,
            ValueProvider<ListeningExecutorService> requestProvider,
            ValueProvider<AdapterFactory2<AdapterT, ListenerT>> adapterProvider,
            ValueProvider<AdRenderer<AdT, AdapterT, ListenerT>> listenerProvider) {
        this.loaderProvider = loaderProvider;
        this.requestProvider = requestProvider;
        this.adapterProvider = adapterProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public AdapterCreator<AdT, AdapterT, ListenerT> get() {
        // A fresh AdapterCreator is built per call. The diamond infers AdT, AdapterT and ListenerT
        // from the factory's own type parameters.
        return new AdapterCreator<>(
                loaderProvider.get(), requestProvider.get(), adapterProvider.get(), listenerProvider.get());
    }
}
