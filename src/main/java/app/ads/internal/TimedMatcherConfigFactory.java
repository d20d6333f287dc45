/*
 * Builds a TimedMatcherConfig on each get() call from a regex matcher, a timer and a config
 * builder. Each is fetched from its stored provider at call time, in that order, rather than
 * captured once at construction.
 */
package app.ads.internal;

/** A factory for {@link TimedMatcherConfig}. */
public final class TimedMatcherConfigFactory implements Factory<TimedMatcherConfig> {
  public final ValueProvider<RegexMatcher> matcherProvider;
  public final ValueProvider<Timer> timerProvider;
  public final ValueProvider<ConfigBuilder> configBuilderProvider;

  public TimedMatcherConfigFactory(
      ValueProvider<RegexMatcher> matcherProvider,
      ValueProvider<Timer> timerProvider,
      ValueProvider<ConfigBuilder> configBuilderProvider) {
    this.matcherProvider = matcherProvider;
    this.timerProvider = timerProvider;
    this.configBuilderProvider = configBuilderProvider;
  }

    @Override
  public TimedMatcherConfig get() {
    return new TimedMatcherConfig(matcherProvider.get(), timerProvider.get(), configBuilderProvider.get());
  }
}
