package app.ads.internal;

import android.os.RemoteException;

public final class AdapterCallbackConsumer implements ResultCallback2 {

    public final ResultParcel listener;

    public AdapterCallbackConsumer(ResultParcel listener) {
        this.listener = listener;
    }

    /**
     * service must be a PaidEventListener. Any other type throws ClassCastException before the listener
     * is set.
     */
    @Override
    public final void accept(Object service) throws RemoteException {
        ResultParcel taskListener = listener;
        ((PaidEventListener) service).onPaidEvent(taskListener);
    }
}
