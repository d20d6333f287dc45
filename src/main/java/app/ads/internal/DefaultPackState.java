package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

/**
 * Tells a StubRewardedAd's listener, if any, that the load failed with code 1, as the other
 * lightweight stand-ins (AdFailedNotifier, ClientProxy) do: the stub loads no ad.
 */
public final class DefaultPackState implements Runnable {
    public final StubRewardedAd ad;

    public DefaultPackState(StubRewardedAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        InstreamCallback listener = ad.listener;
        if (listener != null) {
            try {
                listener.onAdProgress(1);
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
