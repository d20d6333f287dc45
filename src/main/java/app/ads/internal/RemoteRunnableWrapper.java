/*
 * Hands the delegate to the service's loader, wrapped in an ObjectWrapper2. If the offer returns
 * false or throws RemoteException, it runs the delegate on the current thread instead.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.tasks.parcel.ObjectWrapper2;

public final class RemoteRunnableWrapper implements Runnable {

  public final ExecutorAdLoader service;

  public final Runnable delegate;

  @Override
  public final void run() {
    ExecutorAdLoader service = this.service;
    Runnable delegate = this.delegate;
    // A null service makes throw null raise a NullPointerException before anything runs.
    if (service == null)
      throw null;

    try {
      // Run locally when the remote side does not accept the task
      if (!service.loader.offer(new ObjectWrapper2<>(delegate))) {
        delegate.run();
      }
    } catch (RemoteException e) {
      delegate.run();
    }
  }

  public RemoteRunnableWrapper(ExecutorAdLoader service, Runnable delegate) {
    this.service = service;
    this.delegate = delegate;
  }
}
