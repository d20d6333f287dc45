/*
 * Builds a new ConfigPair on every get call, asking the string provider first and the
 * InitEventReporter provider second.
 */
package app.ads.internal;

public final class ConfigPairProvider implements ValueProvider {
  public final ValueProvider<String> stringProvider;
  public final ValueProvider<InitEventReporter> configProvider;

  public ConfigPairProvider(
      ValueProvider<String> stringProvider,
      ValueProvider<InitEventReporter> configProvider) {
    this.stringProvider = stringProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return new ConfigPair(stringProvider.get(), configProvider.get());
  }
}
