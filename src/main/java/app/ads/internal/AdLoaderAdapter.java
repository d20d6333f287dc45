/*
 * Bridges a loader factory and a remote ads service to create and render ads. createAdView builds
 * a presenter and starts a load operation. It wires the operation's signals back into the
 * presenter and records the operation's disposable on the response metadata, then returns the
 * loaded value. render asks the service to load an interstitial and wraps remote failures as
 * AdException.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import app.tasks.parcel.ObjectWrapper2;

public final class AdLoaderAdapter implements AdRenderer
{
    public final Context context;
    public final LoaderFactory loader;

    public AdLoaderAdapter(final Context context, final LoaderFactory loader) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    public final Object createAdView(final ComponentPair componentPair, final AdRequest2 adRequest2, final ListenerBinding listenerBinding) throws AdException, AdException2 {
        // The presenter must exist before the load starts, because DependencyFactory3 hands it to
        // the operation. listenerBinding.adapter must be an AdsService, or the cast throws
        // ClassCastException.
        final AdPresenter adPresenter = new AdPresenter(adRequest2, (AdsService)listenerBinding.adapter, false);
        final LoadOperation operation = this.loader.load(new AdapterConfig(componentPair, adRequest2, listenerBinding.tag), new DependencyFactory3(adPresenter));
        // The signals only exist once load has returned, so the presenter is given them
        // afterwards.
        adPresenter.listener = operation.getSignals();
        final ResponseMeta responseMeta = (ResponseMeta)listenerBinding.listener;
        final DisposableCallback callback = operation.getDisposable();
        // The disposable is written while holding the responseMeta lock, so other code that locks
        // the same object sees it.
        synchronized (responseMeta) {
            responseMeta.disposable = callback;
        }
        return operation.getValue();
    }

    @Override
    public final void render(final ComponentPair componentPair, final AdRequest2 adRequest2, final ListenerBinding listenerBinding) throws AdException {
        // The ad unit is removed first, so the load that follows starts without that unit
        // registered. The server parameters are passed as text through toString(). The listener
        // must also implement RemoteCallbackInterface.
        try {
            ((AdsService)listenerBinding.adapter).removeAdUnit(adRequest2.adUnitId);
            ((AdsService)listenerBinding.adapter).loadInterstitialAd(adRequest2.bidResponse, adRequest2.serverParameters.toString(), componentPair.first.config.request, new ObjectWrapper2<>(this.context), new AdLoadCallback(this, listenerBinding), (RemoteCallbackInterface)listenerBinding.listener);
        }catch (RemoteException ex) {
            // The failed remote call reaches callers as a checked AdException.
            throw new AdException(ex);
        }
    }
}
