/*
 * Once the signals service connects, sends the stored request to it, with results delivered
 * through a SignalsResponseListener; a failure completes the shared future with an internal-error
 * exception.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import ads.signals.SignalsModule;

public final class SignalsConnectionCallbacks extends ClientBase<SignalsServiceClient> {
  public AdRequestParcel2 request;

  public SignalsConnectionCallbacks(Context context) {
    Looper looper = SignalsModule.instance.threadGuard.getLooper();
    client = new SignalsServiceClient(context, looper, this, this);
  }

  @Override
  public final void onConnected(Bundle connectionHint) {
    synchronized (lock) {
      // The flag, read and set under the lock, makes repeated onConnected calls send the request
      // just once.
      if (!connecting) {
        connecting = true;
        try {
          client.getService().fetchSignals(request, new SignalsResponseListener(this));
        } catch (RemoteException | IllegalArgumentException e) {
          future.setException(new AdException2(ErrorCode.INTERNAL_ERROR));
        } catch (Throwable e) {
          AppComponents executor = SignalsModule.instance.executor;
          ErrorReporter2.create(executor.context, executor.versionInfo)
              .report(e, "RemoteSignalsClientTask.onConnected");
          future.setException(new AdException2(ErrorCode.INTERNAL_ERROR));
        }
      }
    }
  }
}
