/*
 * Renderer for RTB ads through a remote adapter service. render() removes the ad unit, then asks
 * the adapter to load with the bid response and the serialized server parameters; any
 * RemoteException becomes an AdException. createAdView() requires format 6 among the allowed
 * formats and also the native ad's own type. It then loads bid signals and stores their disposable
 * on the binding's listener before returning the result. The listener field must be set before
 * createAdView, since the native ad data is built from it.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import app.tasks.parcel.ObjectWrapper2;

/**
 * Loads RTB ads through a remote adapter; signals are only collected for the unified native format.
 */
public final class UnifiedBidder implements AdRenderer
{
    public UnifiedNativeAdMapper listener;

    public final Context context;

    public final BidBridge bridge;

    public UnifiedBidder(
            Context context,
            BidBridge bridge)
    {
        this.context = context;
        this.bridge = bridge;
    }

    /**
     * Passes the bid response and server parameters to the adapter.
     */
    @Override
    public final void render(ComponentPair config,
                           AdRequest2 request, ListenerBinding binding) throws AdException
    {
        // Both calls cast the binding's adapter to AdsService, so a binding holding another
        // adapter type fails with ClassCastException.
        try
        {
            ((AdsService) binding.adapter)
                    .removeAdUnit(request.adUnitId);
            ((AdsService) binding.adapter)
                    .loadAppOpenAd(
                            request.bidResponse,
                            request.serverParameters.toString(),
                            config.first.config.request, new ObjectWrapper2<Context>(context),
                            new ListenerStub(
                                    this, binding, null), (RemoteCallbackInterface) binding.listener);
        }
        catch (RemoteException ex)
        {
            throw new AdException(ex);
        }
    }

    @Override
    public final Object createAdView(ComponentPair config, AdRequest2 request, ListenerBinding binding)
            throws AdException, AdException2
    {
        // Format 6 is the unified format.
        if (!config.first.config.allowedFormats.contains(Integer.toString(6))) {
            throw new AdException2(ErrorCode.INVALID_REQUEST, "Unified must be used for RTB.");
        }

        NativeAdData nativeAd = NativeAdData.fromNativeAd(listener);
        // Example: allowed formats {"6"} with a native ad of type 3 pass the first check but fail
        // here.
        if (!config.first.config.allowedFormats.contains(Integer.toString(nativeAd.getAdType()))) {
            throw new AdException2(ErrorCode.INTERNAL_ERROR, "No corresponding native ad listener");
        }

        BidSignals bidSignals = bridge.load(new AdapterConfig(config, request, binding.tag),
                new NativeAdAdapter(nativeAd),
                new ServiceBundle(null, null, listener));
        ResponseMeta callbackListener = (ResponseMeta) binding.listener;
        DisposableCallback disposable = bidSignals.getDisposable();
        // Writes the disposable while holding the listener's own lock.
        synchronized (callbackListener) {
            callbackListener.disposable = disposable;
        }
        return bidSignals.getResult();
    }

}
