package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import app.tasks.parcel.ObjectWrapper2;

/**
 * Loads RTB ads through a remote adapter; signals are only collected for the unified native format.
 */
public final class UnifiedBidder implements AdLoader4
{
    public NativeAdSource listener;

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
    public final void sendBid(ComponentPair config,
                           AdRequest2 request, ListenerBinding binding) throws AdException
    {
        try
        {
            ((AdsService) binding.adapter)
                    .removeAdUnit(request.adUnit);
            ((AdsService) binding.adapter)
                    .loadAppOpenAd(
                            request.bidResponse,
                            request.serverParameters.toString(),
                            config.first.context.adRequest, new ObjectWrapper2<Context>(context),
                            new ListenerStub(
                                    this, binding, null), (RemoteCallbackInterface) binding.listener);
        }
        catch (RemoteException ex)
        {
            throw new AdException(ex);
        }
    }

    @Override
    public final Object collectSignals(ComponentPair config, AdRequest2 request, ListenerBinding binding)
            throws AdException, DelayedAdBase
    {
        // Format 6 is the unified format.
        if (!config.first.context.allowedFormats.contains(Integer.toString(6))) {
            throw new DelayedAdBase(ErrorCode.INVALID_REQUEST, "Unified must be used for RTB.");
        }

        NativeAdData nativeAd = NativeAdData.fromNativeAd(listener);
        if (!config.first.context.allowedFormats.contains(Integer.toString(nativeAd.getAdType()))) {
            throw new DelayedAdBase(ErrorCode.INTERNAL_ERROR, "No corresponding native ad listener");
        }

        BidSignals bidSignals = bridge.load(new AdapterConfig(config, request, binding.tag),
                new NativeAdAdapter(nativeAd),
                new ServiceBundle(null, null, listener));
        BidCallbackListener callbackListener = (BidCallbackListener) binding.listener;
        DisposableCallback disposable = bidSignals.getDisposable();
        synchronized (callbackListener) {
            callbackListener.disposable = disposable;
        }
        return bidSignals.getResult();
    }

}
