/*
 * Makes set and setException callable on this type and delegates both to AbstractFuture, so a
 * holder can complete it with a value (null allowed) or a failure.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CancellableFuture<V> extends AbstractFuture<V> {

  @Override
  public final boolean set(@NullableDecl V value) {
    return super.set(value);
  }

  @Override
  public final boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

}
