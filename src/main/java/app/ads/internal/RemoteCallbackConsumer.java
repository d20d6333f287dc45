/*
 * Consumer that forwards a stored response's errorCode to a RemoteService. accept casts its
 * argument, so a non-RemoteService object fails with ClassCastException before any remote call is
 * made.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallbackConsumer implements ResultCallback2 {
    public final AdResponseParcel adSize;

    public RemoteCallbackConsumer(AdResponseParcel adSize) {
        this.adSize = adSize;
    }

    @Override
    public final void accept(Object obj)
        throws RemoteException {
        ((RemoteService) obj).onErrorCode(this.adSize.errorCode);
    }
}
