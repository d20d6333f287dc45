package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import app.tasks.parcel.ObjectWrapper2;

/**
 * Supplies AdLoaderBase with a local loader, a remotely created interstitial and a fallback, all
 * built from the same request arguments.
 */
public final class InterstitialAdCreator extends AdLoaderBase {
    public final AdListener2 request;
    public final String adUnitId;
    public final AdsRpcClient loader;
    public final IAdInfoService extras;
    public final Context context;

    public InterstitialAdCreator(AdsRpcClient adLoader, Context contextIn, AdListener2 request, String adUnitId, IAdInfoService extra) {
        this.loader = adLoader;
        this.context = contextIn;
        this.request = request;
        this.adUnitId = adUnitId;
        this.extras = extra;
    }

    @Override
    public final Object load() throws RemoteException {
        return loader.adFactory.create(context, request, adUnitId, extras, 2);
    }

    @Override
    public final Object dispatch(ServiceConnector creator) throws RemoteException {
        // The context is wrapped in ObjectWrapper2 for the remote call. AdManagerCreatorProxy sends
        // the same version constant.
        return creator.reconnectSession(new ObjectWrapper2<>(context), request, adUnitId, extras, 203404000);
    }

    @Override
    public final Object defaultValue() {
        // Reports the fallback under the "interstitial" label, then returns a new fallback LightweightAdImpl on
        // every call.
        AdsRpcClient.recordRequest(context, "interstitial");
        return new LightweightAdImpl();
    }
}
