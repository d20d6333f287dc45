/*
 * Gives out whatever the delegate provider returns for the ad component and fails through the
 * non-null check when that value is null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides the component and fails if it is null.
 */
public final class NonNullProvider8 implements ValueProvider {
  public final ValueProvider<AdComponent> delegate;

  public NonNullProvider8(ContextHolder holder, ValueProvider<AdComponent> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    AdComponent component = this.delegate.get();
    Preconditions.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
    return component;
  }
}
