package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

/**
 * Stateless, so the one shared INSTANCE serves every caller. Each object it is given must be a
 * AdRequestHolder.
 */
public final class RemoteMethodInvoker implements Consumer {
    public static final Consumer INSTANCE = new RemoteMethodInvoker();

    @Override
    public final void accept(Object obj) {
        // The callback is only weakly held, so it may already be collected. In that case nothing
        // is called.
        RemoteAdListener listener = (RemoteAdListener) ((AdRequestHolder) obj).serviceRef.get();
        if (listener != null) {
            try {
                listener.onAdClosed();
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
