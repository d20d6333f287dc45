package app.ads.internal;

import app.ads.util.case__2;
import java.util.concurrent.Executor;

public final class ExecutorBoundProvider3 implements Factory<ListenerPair> {
  public final ValueProvider<ConfigHolder7> configProvider;

  public final ValueProvider<Executor> executorProvider;

  public ExecutorBoundProvider3(
      ValueProvider<ConfigHolder7> configProvider, ValueProvider<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Builds a new ListenerPair on every call, fetching the config and executor from their providers each
   * time.
   */
  @Override
  public final ListenerPair get() {
    ListenerPair holder = new ListenerPair(configProvider.get(), executorProvider.get());
    case__2.t0(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
