/*
 * Factory that reads the current set from its provider on every get call and wraps that set in a
 * new AdSignalProvider. Each call therefore yields a fresh instance.
 */
package app.ads.internal;

import java.util.Set;

public final class ImmutableSetProvider implements Factory {

  public final ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> provider;

  public ImmutableSetProvider(ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> provider = this.provider;
    Set<SetElement<RewardedVideoCallbacks>> set = provider.get();

    return new AdSignalProvider(set);
  }
}
