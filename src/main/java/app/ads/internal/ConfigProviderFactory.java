/*
 * Each get call fetches SynchronizedCounters from the injected provider and wraps them in a new
 * TimingLogger, so no two callers share a logger instance.
 */
package app.ads.internal;

public final class ConfigProviderFactory implements Factory {
  public final ValueProvider<SynchronizedCounters> lifecycleEventCounterProvider;

  public ConfigProviderFactory(ValueProvider<SynchronizedCounters> lifecycleEventCounterProvider) {
    this.lifecycleEventCounterProvider = lifecycleEventCounterProvider;
  }

  @Override
  public final Object get() {
    SynchronizedCounters lifecycleEventCounter = lifecycleEventCounterProvider.get();
    return new TimingLogger(lifecycleEventCounter);
  }
}
