/*
 * Builds an AdRequestLoaderImpl from five injected providers. The constructor only stores the
 * providers. Each get call pulls one value from every provider, in the constructor's argument
 * order, and hands them to a new loader. The static create is shorthand for the constructor.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Factory {
  public final ValueProvider<AdSession2> sessionProvider;
  public final ValueProvider<AssetLoader> assetLoaderProvider;
  public final ValueProvider<ListeningExecutorService> loaderProvider;
  public final ValueProvider<ScheduledExecutorService> executorProvider;
  /**
   * All five fields are final, so the same providers serve every get call.
   */
  public final ValueProvider<SynchronizedCounters> countersProvider;

  public ServiceFactory(
      ValueProvider<AdSession2> sessionProvider,
      ValueProvider<AssetLoader> assetLoaderProvider,
      ValueProvider<ListeningExecutorService> loaderProvider,
      ValueProvider<ScheduledExecutorService> executorProvider,
      ValueProvider<SynchronizedCounters> countersProvider) {
    this.sessionProvider = sessionProvider;
    this.assetLoaderProvider = assetLoaderProvider;
    this.loaderProvider = loaderProvider;
    this.executorProvider = executorProvider;
    this.countersProvider = countersProvider;
  }

  /**
   * A new loader is built on every call. Whether its dependencies are shared depends on what each
   * provider returns.
   */
  @Override
  public final Object get() {
    return new AdRequestLoaderImpl(
        sessionProvider.get(),
        assetLoaderProvider.get(),
        loaderProvider.get(),
        executorProvider.get(),
        countersProvider.get());
  }

  /**
   * No provider is called here; values are fetched only when get runs.
   */
  public static ServiceFactory create(
      ValueProvider<AdSession2> sessionProvider,
      ValueProvider<AssetLoader> assetLoaderProvider,
      ValueProvider<ListeningExecutorService> loaderProvider,
      ValueProvider<ScheduledExecutorService> executorProvider,
      ValueProvider<SynchronizedCounters> countersProvider) {
    return new ServiceFactory(sessionProvider, assetLoaderProvider, loaderProvider, executorProvider, countersProvider);
  }
}
