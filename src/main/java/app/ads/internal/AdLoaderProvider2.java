package app.ads.internal;

public final class AdLoaderProvider2<AdT> implements Provider {

  public final DependencyProvider<RequestInfo> sessionProvider;

  public final DependencyProvider<AdLoader2> configProvider;

  public final DependencyProvider<PackConfigFactory> executorProvider;

  public final DependencyProvider<AdFactory<AdT>> adFactoryProvider;

  @Override
  public final Object get() {
    RequestInfo session = sessionProvider.get();
    AdLoader2 config = configProvider.get();
    PackConfigFactory executor = executorProvider.get();
    AdFactory factory = adFactoryProvider.get();
    return new RenderingAdLoader<>(session, config, executor, factory);
  }

  public AdLoaderProvider2(
      DependencyProvider<RequestInfo> sessionProvider,
      DependencyProvider<AdLoader2> configProvider,
      DependencyProvider<PackConfigFactory> executorProvider,
      DependencyProvider<AdFactory<AdT>> adFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.adFactoryProvider = adFactoryProvider;
  }
}
