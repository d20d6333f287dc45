/*
 * Creates an ExecutorAdLoader on each get() call from a dependency holder, an interstitial ad, a
 * runnable and an executor. These are pulled from the four stored providers at that moment, in
 * constructor-argument order, so any side effects of those get() calls happen in that order.
 * Whether loaders share these pieces depends on what each provider returns.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

/** A factory for {@link ExecutorAdLoader}. */
public final class ExecutorAdLoaderFactory implements Factory<ExecutorAdLoader> {
  public final ValueProvider<DependencyHolder> dependencyHolderProvider;
  public final ValueProvider<InterstitialAdInterface> interstitialAdProvider;
  public final ValueProvider<Runnable> runnableProvider;
  public final ValueProvider<Executor> executorProvider;

  public ExecutorAdLoaderFactory(
      ValueProvider<DependencyHolder> dependencyHolderProvider,
      ValueProvider<InterstitialAdInterface> interstitialAdProvider,
      ValueProvider<Runnable> runnableProvider,
      ValueProvider<Executor> executorProvider) {
    this.dependencyHolderProvider = dependencyHolderProvider;
    this.interstitialAdProvider = interstitialAdProvider;
    this.runnableProvider = runnableProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ExecutorAdLoader get() {
    return new ExecutorAdLoader(
        dependencyHolderProvider.get(),
        interstitialAdProvider.get(),
        runnableProvider.get(),
        executorProvider.get());
  }
}
