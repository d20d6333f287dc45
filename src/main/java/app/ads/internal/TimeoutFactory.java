/*
 * Builds a new TimedProvider on each call from the current values of the load provider and the
 * clock.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import app.ads.util.Clock;

/** Creates a TimeoutHolder with a timeout of 10000 ms. */
public final class TimeoutFactory implements Factory {

  public final ValueProvider<AdLoadProvider> contextProvider;
  public final ValueProvider<Clock> timeoutProvider;

  public TimeoutFactory(
      ValueProvider<AdLoadProvider> contextProvider, ValueProvider<Clock> timeoutProvider) {
    this.contextProvider = contextProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public Object get() {
    AdLoadProvider context = contextProvider.get();
    Clock clock = timeoutProvider.get();
    // Both providers are read on every call, so each holder gets the context and clock current at
    // that moment together with the fixed 10000 limit.
    TimedProvider holder =
        new TimedProvider<>(context, 10000L, clock);

    // A newly constructed object is never null, so this check always passes.
    Preconditions.checkNotNull(
        holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
