/*
 * Declares the callbacks a mediation adapter uses to report an ad's life cycle back over Binder:
 * impressions, clicks, opens, closes, load results, rewards, parsed responses, key/value pairs and
 * bundles. Every method may throw RemoteException, so whoever calls a listener has to handle a
 * failed delivery. AdapterListenerProxy implements each method by throwing that exception.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import ads.internal.settings.StringIntParcelable;

/**
 * Binder callback of a mediation adapter (IMediationAdapterListener), as MediationAdapterStub
 * receives it; the members are those its in-process implementations (BaseAdCallback) implement.
 */
public interface AdapterListener extends IInterface {
    void onAdImpression() throws RemoteException;

    void onAdClicked() throws RemoteException;

    /**
     * Overloaded with onAdError(int) below; the two differ only in arity, so a caller that also
     * has a message reaches this variant.
     */
    void onAdError(int code, String message) throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdStarted() throws RemoteException;

    void onAdStatus(int code) throws RemoteException;

    void onAdParams(ServiceBinderInterface params) throws RemoteException;

    void onAdDismissed() throws RemoteException;

    void onAdPending() throws RemoteException;

    /**
     * Code-only error variant; Java picks it over onAdError(int, String) by the number of
     * arguments.
     */
    void onAdError(int code) throws RemoteException;

    void onAdReward(ConfigService reward) throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdFailed() throws RemoteException;

    void onAdCompleted() throws RemoteException;

    void onEvent(CustomTemplateAd ad, String data) throws RemoteException;

    void onMessage(String message) throws RemoteException;

    void onMetadata(String key) throws RemoteException;

    /**
     * Takes the same AdResponseParcel type as onAdResponse; the interface itself gives no order
     * between the two calls.
     */
    void onAdResponseReady(AdResponseParcel adResponse) throws RemoteException;

    void onAdResponse(AdResponseParcel adResponse) throws RemoteException;

    void onResult(StringIntParcelable info) throws RemoteException;

    void onAdReady() throws RemoteException;

    /**
     * Carries one string pair per call, so several pairs need several calls.
     */
    void onAdKey(String key, String value) throws RemoteException;

    void onBundle(Bundle bundle) throws RemoteException;
}
