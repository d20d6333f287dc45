package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class ExecutorProvider2 implements Factory {
  public final Provider<TaskConfig> loaderProvider;
  public final Provider<Executor> executorProvider;

  public ExecutorProvider2(Provider<TaskConfig> loaderProvider2, Provider<Executor> executorProvider2) {
    this.loaderProvider = loaderProvider2;
    this.executorProvider = executorProvider2;
  }

  @Override
  public final Object get() {
    // Each call reads both providers again and pairs the loader with the executor, in that order.
    Holder3<TaskConfig, Executor> holder3 = new Holder3<>(this.loaderProvider.get(), this.executorProvider.get());
    Preconditions.checkNotNull(holder3, "Cannot return null from a non-@Nullable @Provides method");
    return holder3;
  }
}
