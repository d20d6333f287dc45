package app.ads.internal;

/** The URL matcher with its timer and config builder (TimedMatcherConfigFactory builds it), kept as given. */
public final class TimedMatcherConfig {
  public final RegexMatcher matcher;
  public final Timer timer;
  public final ConfigBuilder configBuilder;

  public TimedMatcherConfig(RegexMatcher matcher, Timer timer, ConfigBuilder configBuilder) {
    this.matcher = matcher;
    this.timer = timer;
    this.configBuilder = configBuilder;
  }
}
