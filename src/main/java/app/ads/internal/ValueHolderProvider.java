package app.ads.internal;

/**
 * Creates a {@link RegexMatcher}. */
public final class ValueHolderProvider implements Factory {

  @Override
  public final Object get() {
    // Each call returns a new RegexMatcher, so nothing is cached.
    return new RegexMatcher();
  }
}
