package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider3 implements Factory<SetElement> {
  public final ValueProvider<ConfigHolder7> configProvider;

  public final ValueProvider<Executor> executorProvider;

  public ExecutorBoundProvider3(
      ValueProvider<ConfigHolder7> configProvider, ValueProvider<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Builds a new SetElement on every call, fetching the config and executor from their providers each
   * time.
   */
  @Override
  public final SetElement get() {
    SetElement holder = new SetElement(configProvider.get(), executorProvider.get());
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
