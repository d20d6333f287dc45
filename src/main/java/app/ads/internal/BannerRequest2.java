/*
 * Represents one banner ad request through its three RemoteRequest overrides. load builds the ad
 * in-process through the client's ad factory. dispatch sends the same context, listener, name and
 * info service through a ServiceConnector. defaultValue logs the request and supplies a fallback
 * ad object.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import app.tasks.parcel.ObjectWrapper2;

public final class BannerRequest2 extends RemoteRequest {
    public final String name;
    public final Context context;
    public final AdListener2 adListener;
    public final IAdInfoService adInfoService;
    public final AdsRpcClient client;

    public BannerRequest2(final AdsRpcClient client, final Context context, final AdListener2 adListener, final String name, final IAdInfoService adInfoService) {

        this.client = client;
        this.context = context;
        this.adListener = adListener;
        this.name = name;
        this.adInfoService = adInfoService;

    }
    
    @Override
    public final Object load() throws RemoteException {
        // The factory gets the raw Context and a fixed mode argument of 1, which this class does
        // not interpret.
        return this.client.adFactory.create(this.context, this.adListener, this.name, this.adInfoService, 1);
    }
    
    @Override
    public final Object dispatch(final ServiceConnector serviceConnector) throws RemoteException {
        // Unlike load, the context is wrapped in ObjectWrapper2 here, and the fixed int is passed
        // through unchanged.
        return serviceConnector.connectWithOptions(new ObjectWrapper2<>(this.context), this.adListener, this.name, this.adInfoService, 203404000);
    }
    
    @Override
    public final Object defaultValue() {
        // The request is recorded under "banner" before the fallback LightweightAdImpl is returned in place of a
        // service result.
        AdsRpcClient.recordRequest(this.context, "banner");
        return new LightweightAdImpl();
    }
}
