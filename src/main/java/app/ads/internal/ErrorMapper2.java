/*
 * Async recovery step that discards whatever Throwable it receives and returns an already
 * completed future. The future holds an AdIdJsonWriter built from the held source's ad id.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ErrorMapper2 implements AsyncFunction {

  public final AdIdHolder source;

  public ErrorMapper2(AdIdHolder source) {
    this.source = source;
  }

  @Override
  public final ListenableFuture apply(Object object) {
    // The cast fails with ClassCastException for a non-Throwable input; the throwable is not used
    // after this.
    Throwable throwable = (Throwable) object;
    AdIdHolder source = this.source;
    return Preconditions.immediateFuture(new AdIdJsonWriter(source.adId));
  }

}
