/*
 * Declares the callback binder a client receives while it connects, plus a stub that decodes
 * incoming transactions by code. Codes 1 and 3 read a status code and a service binder, then
 * forward them to onPostInitComplete on this object cast to Analytics.GetServiceCallback. Code 3
 * also reads a ResponseData, stores it on the callback's client as connectionHandle and forwards
 * its extras. Code 2 is only read and logged, and unknown codes return false.
 */
package app.client.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import app.tasks.parcel.BinderStub;
import app.tasks.parcel.ParcelUtils;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Callbacks delivered to a client while it connects to a remote service.
 */
public interface CallbackInterface extends IInterface {

  /**
   * Base stub implementation of CallbackInterface that dispatches incoming
   * transactions to {@link Analytics.GetServiceCallback}.
   */
  abstract class CallbackStub extends BinderStub implements CallbackInterface {
    public CallbackStub() {
      super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Each case reads its arguments in the same order the sender wrote them, because reading
      // them out of order would misread the parcel.
      switch(code) {
        case 1: {
          int statusCode = data.readInt();
          IBinder serviceBinder = data.readStrongBinder();
          Bundle extras = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          ((Analytics.GetServiceCallback) this).onPostInitComplete(
              statusCode, serviceBinder, extras);
          break;
        }
        case 2: {
          int statusCode = data.readInt();
          Bundle extras = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          // This callback is deprecated and ignored.
          Log.wtf("GmsClient",
              "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
          break;
        }
        case 3: {
          int statusCode = data.readInt();
          IBinder serviceBinder = data.readStrongBinder();
          ResponseData connectionInfo =
              ParcelUtils.readParcelable(data, ResponseData.CREATOR);
          Analytics.GetServiceCallback callback = (Analytics.GetServiceCallback) this;
          // A null client makes checkNotNull throw with this message before any connection info is
          // attached.
          Preconditions.checkNotNull(callback.client,
              "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
          Preconditions.checkNotNull(connectionInfo);
          // The handle is stored before onPostInitComplete runs, so the client already holds the
          // connection info when the callback fires.
          callback.client.connectionHandle = connectionInfo;
          callback.onPostInitComplete(statusCode, serviceBinder, connectionInfo.extras);
          break;
        }
        default: {
          // Returning false reports an unrecognized code, and no reply header is written.
          return false;
        }
      }
      // Only handled codes reach this line, so a handled call always gets a no-exception reply
      // header.
      reply.writeNoException();
      return true;
    }
  }
}
