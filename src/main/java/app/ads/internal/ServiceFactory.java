package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Factory {
  public final BindingProvider<AdSession2> sessionProvider;
  public final BindingProvider<AssetLoader> assetLoaderProvider;
  public final BindingProvider<AdLoader2> loaderProvider;
  public final BindingProvider<ScheduledExecutorService> executorProvider;
  public final BindingProvider<SynchronizedCounters> countersProvider;

  public ServiceFactory(
      BindingProvider<AdSession2> sessionProvider,
      BindingProvider<AssetLoader> assetLoaderProvider,
      BindingProvider<AdLoader2> loaderProvider,
      BindingProvider<ScheduledExecutorService> executorProvider,
      BindingProvider<SynchronizedCounters> countersProvider) {
    this.sessionProvider = sessionProvider;
    this.assetLoaderProvider = assetLoaderProvider;
    this.loaderProvider = loaderProvider;
    this.executorProvider = executorProvider;
    this.countersProvider = countersProvider;
  }

  @Override
  public final Object get() {
    // Every call queries each provider again and builds a new AdRequestLoaderImpl, so instances
    // are shared only if a provider returns shared ones.
    return new AdRequestLoaderImpl(
        sessionProvider.get(),
        assetLoaderProvider.get(),
        loaderProvider.get(),
        executorProvider.get(),
        countersProvider.get());
  }

  /**
   * Same as the constructor: the providers are stored but not invoked, so nothing is resolved
   * until get() runs.
   */
  public static ServiceFactory create(
      BindingProvider<AdSession2> sessionProvider,
      BindingProvider<AssetLoader> assetLoaderProvider,
      BindingProvider<AdLoader2> loaderProvider,
      BindingProvider<ScheduledExecutorService> executorProvider,
      BindingProvider<SynchronizedCounters> countersProvider) {
    return new ServiceFactory(sessionProvider, assetLoaderProvider, loaderProvider, executorProvider, countersProvider);
  }
}
