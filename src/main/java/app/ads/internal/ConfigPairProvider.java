package app.ads.internal;

/**
 * Resolves both dependencies on every get call and returns a new ConfigPair; nothing is cached.
 */
public final class ConfigPairProvider implements Provider {
  public final DependencyProvider<String> stringProvider;
  public final DependencyProvider<ConfigSource> configProvider;

  public ConfigPairProvider(
      DependencyProvider<String> stringProvider,
      DependencyProvider<ConfigSource> configProvider) {
    this.stringProvider = stringProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return new ConfigPair(stringProvider.get(), configProvider.get());
  }
}
