/*
 * Provider that builds a new AdRequestHandler from a context, scheduler, request pipeline and
 * executor, each taken from its own injected provider.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** Factory class for creating instances of {@link AdRequestHandler}. */
public final class ExecutorBoundFactory4 implements ValueProvider {
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<VersionInfo2> schedulerProvider;
  public final ValueProvider<AdRequestPipeline> responseProvider;
  public final ValueProvider<Executor> executorProvider;

  public ExecutorBoundFactory4(
          ValueProvider<Context> contextProvider, ValueProvider<VersionInfo2> schedulerProvider, ValueProvider<AdRequestPipeline> responseProvider, ValueProvider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.responseProvider = responseProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    VersionInfo2 scheduler = schedulerProvider.get();
    AdRequestPipeline response = responseProvider.get();
    Executor executor = executorProvider.get();
    return new AdRequestHandler(context, scheduler, response, executor);
  }

}
