package app.ads.internal;

import java.util.Set;

public final class ImmutableSetProvider implements Factory {

  public final Provider<Set<Holder3<RewardedVideoCallbacks>>> provider;

  public ImmutableSetProvider(Provider<Set<Holder3<RewardedVideoCallbacks>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Provider<Set<Holder3<RewardedVideoCallbacks>>> provider = this.provider;
    Set<Holder3<RewardedVideoCallbacks>> set = provider.get();

    return new AdSignalProvider(set);
  }
}
