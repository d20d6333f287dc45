/*
 * Factory that, on every get call, takes an executor and a timer from its providers and builds a
 * new SettingsSignalSource from them.
 */
package app.ads.internal;

public final class AsyncResultFactoryProvider implements Factory {
  public final ValueProvider<ListeningExecutorService> executorProvider;

  public final ValueProvider<StateTimer> timerProvider;

  public AsyncResultFactoryProvider(ValueProvider<ListeningExecutorService> executorProvider,
      ValueProvider<StateTimer> timerProvider) {
    this.executorProvider = executorProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public Object get() {
    return new SettingsSignalSource(executorProvider.get(), timerProvider.get());
  }
}
