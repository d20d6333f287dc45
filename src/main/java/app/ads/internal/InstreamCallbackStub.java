/*
 * Answers binder transactions under the instream callback descriptor, but takes no action on any
 * of them. Both ServiceCallback2 methods are empty.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.Parcel;
import android.os.RemoteException;

public final class InstreamCallbackStub extends BinderStub implements ServiceCallback2 {
    @Override
    public final void onDisconnect() throws RemoteException {
    }

    @Override
    public final void onStateChanged(int state) throws RemoteException {
    }

    public InstreamCallbackStub() {
        // The descriptor string names the interface this stub answers for.
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 1:
                break;
            case 2:
                // Transaction 2 carries one int. It is read to consume the argument and then
                // discarded.
                parcel.readInt();
                break;
            // Returning false marks any other code as not handled, so no reply is written.
            default:
                return false;
        }

        // Handled codes always reply with success.
        reply.writeNoException();
        return true;
    }
}
