package app.ads.internal;

public final class AdLoaderProvider2<AdT> implements ValueProvider {

  public final ValueProvider<RequestInfo> sessionProvider;

  public final ValueProvider<AdLoader2> configProvider;

  public final ValueProvider<PackConfigFactory> executorProvider;

  public final ValueProvider<AdFactory<AdT>> adFactoryProvider;

  @Override
  public final Object get() {
    RequestInfo session = sessionProvider.get();
    AdLoader2 config = configProvider.get();
    PackConfigFactory executor = executorProvider.get();
    AdFactory factory = adFactoryProvider.get();
    return new RenderingAdLoader<>(session, config, executor, factory);
  }

  public AdLoaderProvider2(
      ValueProvider<RequestInfo> sessionProvider,
      ValueProvider<AdLoader2> configProvider,
      ValueProvider<PackConfigFactory> executorProvider,
      ValueProvider<AdFactory<AdT>> adFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.adFactoryProvider = adFactoryProvider;
  }
}
