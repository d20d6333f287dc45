package app.ads.internal;

import android.os.RemoteException;

/** Hands the error code of an ad that failed to show to the rewarded ad's callback. */
public final class ResponseRelayTask implements ResultCallback2<RemoteViewCallback> {
    public final AdResponseParcel response;

    public ResponseRelayTask(AdResponseParcel response) {
        this.response = response;
    }

    @Override
    public final void accept(RemoteViewCallback callback) throws RemoteException {
        callback.onCode(this.response.errorCode);
    }
}
