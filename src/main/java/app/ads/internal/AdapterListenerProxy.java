/*
 * Client-side proxy for the adapter listener interface, built over an IBinder with a fixed
 * interface descriptor. None of its methods reads its arguments or sends anything through the
 * binder. Each one throws a fresh RemoteException at once, so a caller that holds this proxy sees
 * every callback fail and must catch that exception.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import ads.internal.settings.StringIntParcelable;

/**
 * Client side of a remote mediation adapter listener (IMediationAdapterListener): a plain stand-in
 * for the listener of the Play-services ads process, which this build does not have. Every call
 * throws RemoteException; no transaction is sent.
 */
public final class AdapterListenerProxy extends RemoteInterfaceProxy implements AdapterListener {
    public AdapterListenerProxy(IBinder binder) {
        // The descriptor string goes to RemoteInterfaceProxy together with the binder; the binder
        // is never used again in this class.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    /**
     * Builds a new exception on each call rather than sharing one, so each throw gets the stack
     * trace of the method that raised it.
     */
    private static RemoteException unavailable() {
        return new RemoteException("remote mediation adapter listener not available");
    }

    /**
     * Arguments are ignored, so null or invalid values fail the same way as valid ones: with the
     * unavailable() exception.
     */
    @Override public void onAdImpression() throws RemoteException { throw unavailable(); }
    @Override public void onAdClicked() throws RemoteException { throw unavailable(); }
    /**
     * Both onAdError overloads, the one here and the one below, throw the same exception, so
     * neither the code nor the message reaches anyone.
     */
    @Override public void onAdError(int code, String message) throws RemoteException { throw unavailable(); }
    @Override public void onAdOpened() throws RemoteException { throw unavailable(); }
    @Override public void onAdClosed() throws RemoteException { throw unavailable(); }
    @Override public void onAdStarted() throws RemoteException { throw unavailable(); }
    @Override public void onAdStatus(int code) throws RemoteException { throw unavailable(); }
    @Override public void onAdParams(ServiceBinderInterface params) throws RemoteException { throw unavailable(); }
    @Override public void onAdDismissed() throws RemoteException { throw unavailable(); }
    @Override public void onAdPending() throws RemoteException { throw unavailable(); }
    @Override public void onAdError(int code) throws RemoteException { throw unavailable(); }
    @Override public void onAdReward(ConfigService reward) throws RemoteException { throw unavailable(); }
    @Override public void onAdLoaded() throws RemoteException { throw unavailable(); }
    @Override public void onAdFailed() throws RemoteException { throw unavailable(); }
    @Override public void onAdCompleted() throws RemoteException { throw unavailable(); }
    @Override public void onEvent(CustomTemplateAd ad, String data) throws RemoteException { throw unavailable(); }
    @Override public void onMessage(String message) throws RemoteException { throw unavailable(); }
    @Override public void onMetadata(String key) throws RemoteException { throw unavailable(); }
    @Override public void onAdResponseReady(AdResponseParcel adResponse) throws RemoteException { throw unavailable(); }
    @Override public void onAdResponse(AdResponseParcel adResponse) throws RemoteException { throw unavailable(); }
    @Override public void onResult(StringIntParcelable info) throws RemoteException { throw unavailable(); }
    @Override public void onAdReady() throws RemoteException { throw unavailable(); }
    @Override public void onAdKey(String key, String value) throws RemoteException { throw unavailable(); }
    @Override public void onBundle(Bundle bundle) throws RemoteException { throw unavailable(); }
}
