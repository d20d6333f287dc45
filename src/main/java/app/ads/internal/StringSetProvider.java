/*
 * Each get() fetches the current string set from the injected provider and wraps it in a new
 * StringSetHolder.
 */
package app.ads.internal;

import java.util.Set;

public final class StringSetProvider implements ValueProvider {
	
  public final ValueProvider<Set<String>> setProvider;

  @Override
  public final Object get() {
    return project(setProvider.get());
  }

  private static StringSetHolder project(Set<String> set) {
        return new StringSetHolder(set);
  }

  public StringSetProvider(ValueProvider<Set<String>> set) {
    this.setProvider = set;
  }
}
