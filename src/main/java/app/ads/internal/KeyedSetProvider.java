package app.ads.internal;

import java.util.Set;

public final class KeyedSetProvider implements Factory {

  public final Provider<Set<Holder3<Listener3>>> provider;

  public KeyedSetProvider(Provider<Set<Holder3<Listener3>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Each get() wraps a freshly fetched set in a new ListenerSet.
    Provider<Set<Holder3<Listener3>>> provider = this.provider;
    Set<Holder3<Listener3>> set = provider.get();

    return new ListenerSet(set);
  }
}
