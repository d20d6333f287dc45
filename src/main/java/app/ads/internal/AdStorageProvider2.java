/*
 * Builds a new AdStorage on every get call from the current context, database and executor
 * supplied by three ValueProviders. Nothing is cached, so repeated calls return distinct
 * instances, and the providers are read in constructor-argument order.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdStorageProvider2 implements ValueProvider {
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<Database> dbProvider;
  public final ValueProvider<Executor> executorProvider;

  @Override
  public final Object get() {
    return new AdStorage(
        contextProvider.get(), dbProvider.get(), executorProvider.get());
  }

  public AdStorageProvider2(
      ValueProvider<Context> contextProvider,
      ValueProvider<Database> dbProvider,
      ValueProvider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.executorProvider = executorProvider;
  }
}
