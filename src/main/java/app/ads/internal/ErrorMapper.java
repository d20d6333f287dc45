/*
 * Maps a failure into an already-completed future holding the mapper's result. Input must be a
 * Throwable, and mapper exceptions propagate.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ErrorMapper implements AsyncFunction {
  public final ThrowingTransform mapper;

  public ErrorMapper(ThrowingTransform executorTransform) {
    this.mapper = executorTransform;
  }

  @Override
  public final ListenableFuture apply(Object input) throws Exception {
    return Preconditions.immediateFuture(mapper.apply((Throwable) input));
  }
}
