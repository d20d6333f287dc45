/*
 * Runs a NativeBannerChecker on the supplied executor and returns its future. The checker receives
 * this factory so it can read the parent view group, the context and the id set.
 */
package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

/** Supplies a CheckResult by running a NativeBannerChecker on the executor. */
public final class ScopedViewFactory implements AsyncSupplier<CheckResult<Boolean>> {

  public final ListeningExecutorService factory;
  public final Set<String> ids;
  public final ViewGroup parent;
  public final Context context;

  public ScopedViewFactory(
      ListeningExecutorService factory,
      ViewGroup parent,
      Context context,
      Set<String> ids) {
    this.factory = factory;
    this.ids = ids;
    this.parent = parent;
    this.context = context;
  }

  @Override
  public ListenableFuture<CheckResult<Boolean>> get() {
    // A fresh checker task is submitted on each call, and results are not cached.
    return factory.submitCallable(new NativeBannerChecker(this));
  }
}
