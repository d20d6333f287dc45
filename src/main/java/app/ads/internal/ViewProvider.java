/*
 * Supplies the View held by a ViewHolder, reading it again on every get() and failing through
 * checkNotNull when it is null.
 */
package app.ads.internal;

import android.view.View;

import app.ads.util.Preconditions;

public final class ViewProvider implements ValueProvider {
  public final ViewHolder module;

  public ViewProvider(ViewHolder module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    View view = this.module.view;
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
