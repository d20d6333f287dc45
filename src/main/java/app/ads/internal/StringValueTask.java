/*
 * Supplies an already completed future holding a RequestIdBundleWriter built from the stored
 * string, with no background work.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class StringValueTask implements AsyncSupplier<RequestIdBundleWriter> {
  public String value;

  public StringValueTask(String value) {
    this.value = value;
  }

  @Override
  public final ListenableFuture<RequestIdBundleWriter> get() {
    return Preconditions.immediateFuture(new RequestIdBundleWriter(value));
  }
}
