/*
 * Subclasses supply eleven abstract setters and createSession; the twelve interface methods are
 * final one-to-one forwarders, so a subclass can change what each slot does but not which
 * interface call reaches it.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.view.AdParcelable;
import app.tasks.parcel.BinderStub;

/**
 * The native ad loader builder (IAdLoaderBuilder) as its implementations (AdRequestSession,
 * CallbackRegistry) see it: each builder call goes to the implementation's setting of the same slot,
 * and build (getAdInfo) to createSession. It handles no transaction: in-process callers reach the
 * object directly.
 */
public abstract class BaseAdSession extends BinderStub implements AdsRemoteInterface {
    public BaseAdSession() {
        // The descriptor names the builder interface to BinderStub.
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    /**
     * Receives the listener given to setAppEventListener.
     */
    public abstract void setSessionCallback(RemoteAdListener sessionCallback) throws RemoteException;

    /**
     * Receives both arguments of loadAd unchanged; loadAd itself starts nothing, so any loading is
     * up to the subclass.
     */
    public abstract void setCacheSettings(AdServiceInterface renderer, AdListener2 adSize) throws RemoteException;

    /**
     * Receives setVideoOptions' argument.
     */
    public abstract void setConfig(ParcelableConfig config) throws RemoteException;

    /**
     * Receives setManualImpressionsEnabled's argument, which is a listener for loaded unified
     * native ads, not a flag.
     */
    public abstract void setMediaSettings(BannerRequest signalSink) throws RemoteException;

    /**
     * Receives setCorrelator's argument.
     */
    public abstract void setBaseSettings(RemoteCallback4 bidder) throws RemoteException;

    /**
     * Receives loadNativeAd's ad unit id, config and listener in the same order.
     */
    public abstract void addFactories(String key, StringCallback value, ConnectionListener holder) throws RemoteException;

    public abstract void setConfigParcel(ConfigParcel finalSink) throws RemoteException;

    /**
     * sendAdRequest only hands its argument here; whether a request goes out is up to the
     * subclass.
     */
    public abstract void setNetworkSettings(ServiceCallback3 tokenProvider) throws RemoteException;

    /**
     * Receives setCustomEvent's argument.
     */
    public abstract void setPlacement(CustomEventData placement) throws RemoteException;

    /**
     * Receives addCallback's argument.
     */
    public abstract void setAdParcel(AdParcelable parcel) throws RemoteException;

    /**
     * Receives setAdMetadata's argument.
     */
    public abstract void setTrackingSettings(CallbackInterface trackingSink) throws RemoteException;

    /**
     * Reached only through getAdInfo, and run again on each of its calls.
     */
    public abstract ClientInterface createSession() throws RemoteException;

    @Override
    public final void setAdMetadata(CallbackInterface metaData) throws RemoteException {
        setTrackingSettings(metaData);
    }

    @Override
    public final void setCorrelator(RemoteCallback4 correlationId) throws RemoteException {
        setBaseSettings(correlationId);
    }

    @Override
    public final void setManualImpressionsEnabled(BannerRequest enabled) throws RemoteException {
        setMediaSettings(enabled);
    }

    @Override
    public final void setRequestConfig(ConfigParcel requestConfiguration) throws RemoteException {
        setConfigParcel(requestConfiguration);
    }

    @Override
    public final void setAppEventListener(RemoteAdListener eventListener) throws RemoteException {
        setSessionCallback(eventListener);
    }

    @Override
    public final void loadAd(AdServiceInterface adService, AdListener2 event) throws RemoteException {
        setCacheSettings(adService, event);
    }

    @Override
    public final void setCustomEvent(CustomEventData event) throws RemoteException {
        setPlacement(event);
    }

    @Override
    public final ClientInterface getAdInfo() throws RemoteException {
        return createSession();
    }

    @Override
    public final void addCallback(AdParcelable callback) throws RemoteException {
        setAdParcel(callback);
    }

    @Override
    public final void sendAdRequest(ServiceCallback3 adRequest) throws RemoteException {
        setNetworkSettings(adRequest);
    }

    @Override
    public final void loadNativeAd(String adUnitId, StringCallback nativeConfig, ConnectionListener eventListener)
            throws RemoteException {
        addFactories(adUnitId, nativeConfig, eventListener);
    }

    @Override
    public final void setVideoOptions(ParcelableConfig videoOptions) throws RemoteException {
        setConfig(videoOptions);
    }
}
