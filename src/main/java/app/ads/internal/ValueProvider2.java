/*
 * Provides the ViewSize held by the view holder module, read on each get() call and passed through
 * Preconditions.checkNotNull before being returned.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ValueProvider2 implements Factory<ViewSize> {
  public final ViewHolder module;

  public ValueProvider2(ViewHolder module) {
    this.module = module;
  }

  @Override
  public ViewSize get() {
    ViewSize sizeInfo = module.sizeInfo;
    Preconditions.checkNotNull(
        sizeInfo, "Cannot return null from a non-@Nullable @Provides method");
    return sizeInfo;
  }
}
