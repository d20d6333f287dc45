package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdStorageProvider2 implements Provider {
  public final DependencyProvider<Context> contextProvider;
  public final DependencyProvider<Database> dbProvider;
  public final DependencyProvider<Executor> executorProvider;

  @Override
  public final Object get() {
    return new AdStorage(
        contextProvider.get(), dbProvider.get(), executorProvider.get());
  }

  public AdStorageProvider2(
      DependencyProvider<Context> contextProvider,
      DependencyProvider<Database> dbProvider,
      DependencyProvider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.executorProvider = executorProvider;
  }
}
