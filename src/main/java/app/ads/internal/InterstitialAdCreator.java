package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Supplies AdLoaderBase with a local loader, a remotely created interstitial and a fallback, all
 * built from the same request arguments.
 */
public final class InterstitialAdCreator extends AdLoaderBase<InterstitialFactory> {
    public final AdSizeParcel request;
    public final String adUnitId;
    public final AdLoaderFactory loader;
    public final ExtraBundle extras;
    public final Context context;

    public InterstitialAdCreator(AdLoaderFactory adLoader, Context contextIn, AdSizeParcel request, String adUnitId, ExtraBundle extra) {
        this.loader = adLoader;
        this.context = contextIn;
        this.request = request;
        this.adUnitId = adUnitId;
        this.extras = extra;
    }

    @Override
    public final Object createLoader() throws RemoteException {
        return loader.creator.createAdLoader(context, request, adUnitId, extras, 2);
    }

    @Override
    public final Object createInterstitial(InterstitialFactory creator) throws RemoteException {
        // The context is wrapped in ObjectWrapper for the remote call. AdManagerCreatorProxy sends
        // the same version constant.
        return creator.reconnectSession(new ObjectWrapper<>(context), request, adUnitId, extras, 203404000);
    }

    @Override
    public final Object createFallbackAd() {
        // Reports the fallback under the "interstitial" label, then returns a new FallbackAd on
        // every call.
        AdLoaderFactory.reportFallback(context, "interstitial");
        return new FallbackAd();
    }
}
