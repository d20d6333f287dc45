/*
 * Defers building a BundleAppender to the given executor; the ProxyFactoryCallable receives this
 * provider so it can read the held bundle when it runs.
 */
package app.ads.internal;

import android.os.Bundle;

/** Supplies a BundleAppender by running a ProxyFactoryCallable on the executor. */
public final class BundledProvider implements AsyncSupplier<BundleAppender> {

  public final ListeningExecutorService executor;
  public final Bundle bundle;

  public BundledProvider(
      ListeningExecutorService executor,
      Bundle bundle) {
    this.executor = executor;
    this.bundle = bundle;
  }

  @Override
  public ListenableFuture<BundleAppender> get() {
    // Each call submits a new task, so nothing is cached between calls.
    return executor.submitCallable(new ProxyFactoryCallable(this));
  }
}
