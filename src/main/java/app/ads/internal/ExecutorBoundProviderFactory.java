package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorBoundProviderFactory
    implements Factory {
  public final DependencyProvider<ConfigSource> serviceProvider;
  public final DependencyProvider<Executor> executorProvider;

  public ExecutorBoundProviderFactory(DependencyProvider<ConfigSource> provider,
      DependencyProvider<Executor> executionProvider) {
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
