/*
 * Provides the view stored in the holder, reading it on each get() call rather than at
 * construction.
 */
package app.ads.internal;

import android.view.View;

import app.ads.util.Preconditions;

public final class ViewFactory2 implements ValueProvider {

  public final ViewHolder holder;

  @Override
  public final Object get() {
    View v = holder.view;
    // A null view is rejected by the check instead of being returned.
    Preconditions.checkNotNull(v, "Cannot return null from a non-@Nullable @Provides method");
    return v;
  }

  public ViewFactory2(ViewHolder holder) {
    this.holder = holder;
  }
}
