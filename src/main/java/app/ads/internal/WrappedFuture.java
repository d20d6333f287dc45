/*
 * Settable future whose cancel first unbinds the owning ConnectionHolder, then cancels the inner
 * settable future and returns that result.
 */
package app.ads.internal;

public final class WrappedFuture extends ListenableSettableFuture<StreamResponse> {
  public final ConnectionHolder owner;

  public WrappedFuture(ConnectionHolder owner) {
    this.owner = owner;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    ConnectionHolder.unbind(owner);
    return settable.cancel(mayInterruptIfRunning);
  }
}
