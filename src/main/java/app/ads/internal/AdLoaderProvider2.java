/*
 * Builds a new RenderingAdLoader on each get() call. It takes a ScheduledLoader, a
 * ListeningExecutorService, an AdCallbackInterface and an AdFactory from the four injected
 * providers and passes them to the constructor in that order.
 */
package app.ads.internal;

public final class AdLoaderProvider2<AdT> implements ValueProvider {

  public final ValueProvider<ScheduledLoader> sessionProvider;

  public final ValueProvider<ListeningExecutorService> configProvider;

  public final ValueProvider<AdCallbackInterface> executorProvider;

  public final ValueProvider<AdFactory<AdT>> adFactoryProvider;

  @Override
  public final Object get() {
    // All four providers are queried again on every call and nothing is cached here, so each
    // loader gets whatever the providers return at that moment.
    ScheduledLoader session = sessionProvider.get();
    ListeningExecutorService config = configProvider.get();
    AdCallbackInterface executor = executorProvider.get();
    AdFactory factory = adFactoryProvider.get();
    return new RenderingAdLoader<>(session, config, executor, factory);
  }

  public AdLoaderProvider2(
      ValueProvider<ScheduledLoader> sessionProvider,
      ValueProvider<ListeningExecutorService> configProvider,
      ValueProvider<AdCallbackInterface> executorProvider,
      ValueProvider<AdFactory<AdT>> adFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.adFactoryProvider = adFactoryProvider;
  }
}
