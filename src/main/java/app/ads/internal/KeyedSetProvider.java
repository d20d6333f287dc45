/*
 * Factory that fetches the set from its provider on every get call and wraps it in a new
 * ListenerSet, so no instance is shared between calls.
 */
package app.ads.internal;

import java.util.Set;

public final class KeyedSetProvider implements Factory {

  public final ValueProvider<Set<SetElement<Listener3>>> provider;

  public KeyedSetProvider(ValueProvider<Set<SetElement<Listener3>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    ValueProvider<Set<SetElement<Listener3>>> provider = this.provider;
    Set<SetElement<Listener3>> set = provider.get();

    return new ListenerSet(set);
  }
}
