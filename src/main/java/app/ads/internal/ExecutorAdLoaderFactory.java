package app.ads.internal;

import java.util.concurrent.Executor;

/** A factory for {@link ExecutorAdLoader}. */
public final class ExecutorAdLoaderFactory implements Factory<ExecutorAdLoader> {
  public final Provider<DependencyHolder> dependencyHolderProvider;
  public final Provider<InterstitialAdInterface> interstitialAdProvider;
  public final Provider<Runnable> runnableProvider;
  public final Provider<Executor> executorProvider;

  public ExecutorAdLoaderFactory(
      Provider<DependencyHolder> dependencyHolderProvider,
      Provider<InterstitialAdInterface> interstitialAdProvider,
      Provider<Runnable> runnableProvider,
      Provider<Executor> executorProvider) {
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
