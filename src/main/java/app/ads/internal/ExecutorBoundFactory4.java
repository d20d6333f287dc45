package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** Factory class for creating instances of {@link AdRequestHandler}. */
public final class ExecutorBoundFactory4 implements Provider {
  public final DependencyProvider<Context> contextProvider;
  public final DependencyProvider<VersionInfo2> schedulerProvider;
  public final DependencyProvider<AdRequestPipeline> responseProvider;
  public final DependencyProvider<Executor> executorProvider;

  public ExecutorBoundFactory4(
          DependencyProvider<Context> contextProvider, DependencyProvider<VersionInfo2> schedulerProvider, DependencyProvider<AdRequestPipeline> responseProvider, DependencyProvider<Executor> executorProvider) {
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
