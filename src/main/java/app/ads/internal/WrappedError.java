/*
 * An Error that wraps another, possibly null, Error as its cause.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class WrappedError extends Error {
  public WrappedError(@NullableDecl Error cause) {
    super(cause);
  }
}
