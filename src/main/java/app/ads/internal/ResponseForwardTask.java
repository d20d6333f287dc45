package app.ads.internal;

import android.os.RemoteException;

/** Hands the error parcel of an ad that failed to show to the rewarded ad's callback. */
public final class ResponseForwardTask implements ResultCallback2<RemoteViewCallback> {
    public final AdResponseParcel response;

    public ResponseForwardTask(AdResponseParcel response) {
        this.response = response;
    }

    @Override
    public final void accept(RemoteViewCallback callback) throws RemoteException {
        callback.onEvent(this.response);
    }
}
