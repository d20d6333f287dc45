/*
 * Forwards each failure reported to this listener into the settable future, so anything waiting on
 * that future fails with the same exception.
 */
package ads.internal.settings;

import app.ads.internal.ClientException;
import app.ads.internal.EventListener;
import app.ads.internal.ListenableSettableFuture;

/**
 * Passes reported exceptions on to the future.
 */
public final class PackErrorProvider implements EventListener {

  public final ListenableSettableFuture future;

  public PackErrorProvider(ListenableSettableFuture future) {
    this.future = future;
  }

  @Override
  public final void onFailure(ClientException cause) {
    future.setException(cause);
  }
}
