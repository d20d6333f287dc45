package app.ads.internal;

import java.util.Set;

public final class ImmutableSetProvider implements Factory {

  public final ValueProvider<Set<ListenerPair<RewardedVideoCallbacks>>> provider;

  public ImmutableSetProvider(ValueProvider<Set<ListenerPair<RewardedVideoCallbacks>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    ValueProvider<Set<ListenerPair<RewardedVideoCallbacks>>> provider = this.provider;
    Set<ListenerPair<RewardedVideoCallbacks>> set = provider.get();

    return new AdSignalProvider(set);
  }
}
