package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

/**
 * The native loader's failed-to-load listener (ServiceHolder4.impl, the loader's ad listener): the
 * failure goes to the loader's remote-listener holder and, when the loader was given one, to its
 * instream ad load callback.
 */
public final class AdRequestListener implements ResultListener {
    public final AdRequestHolder holder;
    public final ServiceCallback3 instreamCallback;

    public AdRequestListener(AdRequestHolder holder, ServiceCallback3 instreamCallback) {
        this.holder = holder;
        this.instreamCallback = instreamCallback;
    }

    @Override
    public final void onResult(AdResponseParcel error) {
        this.holder.onResult(error);
        ServiceCallback3 callback = this.instreamCallback;
        if (callback != null) {
            try {
                callback.onResult(error);
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
