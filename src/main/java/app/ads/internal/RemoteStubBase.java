package app.ads.internal;

import android.os.RemoteException;

import app.ads.view.AdParcelable;
import app.tasks.parcel.BinderStub;

/**
 * Base of the local IAdLoaderBuilder (AdsRemoteInterface) implementations, e.g. CallbackRegistry.
 * Each of the interface's calls hands over to the implementer's member of the same argument type.
 */
public abstract class RemoteStubBase extends BinderStub implements AdsRemoteInterface {

    public RemoteStubBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    public abstract ClientInterface getClientInterface() throws RemoteException;

    public abstract void registerService(AdServiceInterface service, AdListener2 adListener) throws RemoteException;

    public abstract void registerStringCallback(String name, StringCallback stringCallback, ConnectionListener connectionListener) throws RemoteException;

    public abstract void setAdParcelable(AdParcelable adParcelable) throws RemoteException;

    public abstract void setBannerRequest(BannerRequest bannerRequest) throws RemoteException;

    public abstract void setCallbackInterface(CallbackInterface callbackInterface) throws RemoteException;

    public abstract void setConfigParcel(ConfigParcel configParcel) throws RemoteException;

    public abstract void setCustomEventData(CustomEventData customEventData) throws RemoteException;

    public abstract void setParcelableConfig(ParcelableConfig parcelableConfig) throws RemoteException;

    public abstract void setRemoteAdListener(RemoteAdListener remoteAdListener) throws RemoteException;

    public abstract void setRemoteCallback(RemoteCallback4 remoteCallback) throws RemoteException;

    public abstract void setServiceCallback(ServiceCallback3 serviceCallback) throws RemoteException;

    @Override
    public final ClientInterface getAdInfo() throws RemoteException {
        return getClientInterface();
    }

    @Override
    public final void loadAd(AdServiceInterface adService, AdListener2 event) throws RemoteException {
        registerService(adService, event);
    }

    @Override
    public final void loadNativeAd(String adUnitId, StringCallback nativeConfig, ConnectionListener eventListener) throws RemoteException {
        registerStringCallback(adUnitId, nativeConfig, eventListener);
    }

    @Override
    public final void addCallback(AdParcelable callback) throws RemoteException {
        setAdParcelable(callback);
    }

    @Override
    public final void setManualImpressionsEnabled(BannerRequest enabled) throws RemoteException {
        setBannerRequest(enabled);
    }

    @Override
    public final void setAdMetadata(CallbackInterface metaData) throws RemoteException {
        setCallbackInterface(metaData);
    }

    @Override
    public final void setRequestConfig(ConfigParcel requestConfiguration) throws RemoteException {
        setConfigParcel(requestConfiguration);
    }

    @Override
    public final void setCustomEvent(CustomEventData event) throws RemoteException {
        setCustomEventData(event);
    }

    @Override
    public final void setVideoOptions(ParcelableConfig videoOptions) throws RemoteException {
        setParcelableConfig(videoOptions);
    }

    @Override
    public final void setAppEventListener(RemoteAdListener eventListener) throws RemoteException {
        setRemoteAdListener(eventListener);
    }

    @Override
    public final void setCorrelator(RemoteCallback4 correlationId) throws RemoteException {
        setRemoteCallback(correlationId);
    }

    @Override
    public final void sendAdRequest(ServiceCallback3 adRequest) throws RemoteException {
        setServiceCallback(adRequest);
    }
}
