/*
 * A Factory that pulls a ConfigSource and an Executor from its two providers on every get and
 * returns a new ConfigBuilder combining them. Nothing is cached, so each call yields a distinct
 * builder.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorBoundProviderFactory
    implements Factory {
  public final ValueProvider<ConfigSource> serviceProvider;
  public final ValueProvider<Executor> executorProvider;

  public ExecutorBoundProviderFactory(ValueProvider<ConfigSource> provider,
      ValueProvider<Executor> executionProvider) {
    serviceProvider = provider;
    executorProvider = executionProvider;
  }

  @Override
  public final Object get() {
    ConfigSource service = serviceProvider.get();
    Executor executor = executorProvider.get();
    return new ConfigBuilder(service, executor);
  }
}
