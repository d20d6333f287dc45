package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

public final class NotifyAdLoadTask implements Runnable {
    public final AdLoader owner;

    public NotifyAdLoadTask(AdLoader interstitialAdLoader) {
        this.owner = interstitialAdLoader;
    }

    @Override
    public final void run() {
        AdLoader interstitialAdLoader = this.owner;
        if (interstitialAdLoader.serviceHolder.adService != null) {
            try {
                // The ad manager is fetched at run time.
                interstitialAdLoader.serviceHolder.adService.onLoadAd(interstitialAdLoader.adManagerProvider.get(), new ObjectWrapper2<>(interstitialAdLoader.context));
            } catch (RemoteException e) {
                Preconditions.logError("RemoteException when notifyAdLoad is called", e);
            }
        }
    }
}
