package app.ads.internal;

/** A factory for {@link TimedMatcherConfig}. */
public final class TimedMatcherConfigFactory implements Factory<TimedMatcherConfig> {
  public final Provider<RegexMatcher> matcherProvider;
  public final Provider<Timer> timerProvider;
  public final Provider<ConfigBuilder> configBuilderProvider;

  public TimedMatcherConfigFactory(
      Provider<RegexMatcher> matcherProvider,
      Provider<Timer> timerProvider,
      Provider<ConfigBuilder> configBuilderProvider) {
    this.matcherProvider = matcherProvider;
    this.timerProvider = timerProvider;
    this.configBuilderProvider = configBuilderProvider;
  }

    @Override
  public TimedMatcherConfig get() {
    return new TimedMatcherConfig(matcherProvider.get(), timerProvider.get(), configBuilderProvider.get());
  }
}
