/*
 * A shared writer that puts sdk_prefetch = true into a Bundle; the argument must be a Bundle.
 */
package app.ads.internal;

import android.os.Bundle;

public final class PrefetchFlagWriter implements BundleWriter {
  public static final BundleWriter INSTANCE = new PrefetchFlagWriter();

  @Override
  public void apply(Object bundle) {
    ((Bundle) bundle).putBoolean("sdk_prefetch", true);
  }
}
