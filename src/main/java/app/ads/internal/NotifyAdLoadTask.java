/*
 * Runnable that tells the owner's logger, when one is set, that an ad load happened. It passes the
 * ad manager from the owner's provider and the owner's context wrapped in ObjectWrapper2.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

public final class NotifyAdLoadTask implements Runnable {
    public final PublisherAdViewLoader owner;

    public NotifyAdLoadTask(PublisherAdViewLoader interstitialAdLoader) {
        this.owner = interstitialAdLoader;
    }

    @Override
    public final void run() {
        PublisherAdViewLoader interstitialAdLoader = this.owner;
        // With no logger set nothing runs; a RemoteException from the call is logged and
        // swallowed, so it does not escape run.
        if (interstitialAdLoader.serviceHolder.logger != null) {
            try {
                interstitialAdLoader.serviceHolder.logger.onLoadAd(interstitialAdLoader.adManagerProvider.get(), new ObjectWrapper2<>(interstitialAdLoader.context));
            } catch (RemoteException e) {
                Preconditions.logError("RemoteException when notifyAdLoad is called", e);
            }
        }
    }
}
