package app.ads.internal;

public final class AdapterCreatorFactory<AdT, AdapterT, ListenerT extends AdListener>
        implements Factory<AdapterCreator<AdT, AdapterT, ListenerT>> {

    public final Provider<ScheduledLoader> loaderProvider;
    public final Provider<ListeningExecutorService> requestProvider;
    public final Provider<AdapterFactory2<AdapterT, ListenerT>> adapterProvider;
    public final Provider<AdLoader4<AdT, AdapterT, ListenerT>> listenerProvider;

    public AdapterCreatorFactory(
            Provider<ScheduledLoader> loaderProvider,
            Provider<ListeningExecutorService> requestProvider,
            Provider<AdapterFactory2<AdapterT, ListenerT>> adapterProvider,
            Provider<AdLoader4<AdT, AdapterT, ListenerT>> listenerProvider) {
        this.loaderProvider = loaderProvider;
        this.requestProvider = requestProvider;
        this.adapterProvider = adapterProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public AdapterCreator<AdT, AdapterT, ListenerT> get() {
        return new AdapterCreator<>(
                loaderProvider.get(), requestProvider.get(), adapterProvider.get(), listenerProvider.get());
    }
}
