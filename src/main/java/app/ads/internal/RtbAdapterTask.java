package app.ads.internal;

import android.os.Bundle;

import java.util.List;

import app.tasks.parcel.ObjectWrapper2;

/**
 * Asks one RTB adapter for its signals (PrefetchCallable): the adapter, got by its class name from the
 * adapter service, collects them for the request's format with each of its server parameters and its
 * network extras; the future completes with what its callback receives.
 */
public final class RtbAdapterTask implements Task2<AdResponseParcel> {
    public final AdapterBundle bundle;
    public final String adapterName;
    public final List<Bundle> serverParameters;
    public final Bundle networkExtras;

    public RtbAdapterTask(AdapterBundle bundle, String adapterName, List<Bundle> serverParameters, Bundle networkExtras) {
        this.bundle = bundle;
        this.adapterName = adapterName;
        this.serverParameters = serverParameters;
        this.networkExtras = networkExtras;
    }

    @Override
    public final ListenableFuture<AdResponseParcel> compute() throws Exception {
        ListenableSettableFuture<AdResponseParcel> result = new ListenableSettableFuture<>();
        AdsService adapter = bundle.adapterService.getRtbAdapter(adapterName);
        for (Bundle parameters : serverParameters) {
            adapter.reportEvent(new ObjectWrapper2<>(bundle.context), bundle.request.adFormat, parameters, networkExtras,
                    bundle.request.adSize, new RtbSignalsCallback(adapterName, result));
        }
        return result;
    }
}
