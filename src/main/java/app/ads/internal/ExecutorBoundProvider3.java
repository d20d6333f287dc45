package app.ads.internal;

import app.ads.util.case__2;
import java.util.concurrent.Executor;

public final class ExecutorBoundProvider3 implements Factory<Holder3> {
  public final Provider<ConfigHolder7> configProvider;

  public final Provider<Executor> executorProvider;

  public ExecutorBoundProvider3(
      Provider<ConfigHolder7> configProvider, Provider<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Builds a new Holder3 on every call, fetching the config and executor from their providers each
   * time.
   */
  @Override
  public final Holder3 get() {
    Holder3 holder = new Holder3(configProvider.get(), executorProvider.get());
    case__2.t0(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
