/*
 * Declares the remote calls a mediation adapter answers: loading and showing banner, interstitial,
 * rewarded, rewarded-interstitial and native ads, lifecycle calls, and queries for views, mappers,
 * bundles and version info. Every method may throw RemoteException, because the implementation can
 * sit behind a binder in another process.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

/** Binder interface of a mediation adapter (IMediationAdapter): codes 1-34 of MediationAdapterStub. */
public interface MediationAdapterService extends IInterface {
    void loadBannerAd(ObjectWrapper context, AdListener2 adSize, AdRequestParcel2 request, String serverParameters, AdapterListener listener) throws RemoteException;

    ObjectWrapper getView() throws RemoteException;

    void loadInterstitialAd(ObjectWrapper context, AdRequestParcel2 request, String serverParameters, AdapterListener listener) throws RemoteException;

    void showInterstitial() throws RemoteException;

    void destroy() throws RemoteException;

    /**
     * Same as loadBannerAd with an extra extras string before the listener;
     * loadInterstitialAdWithExtras and loadRewardedVideoWithExtras pair with their plain forms the
     * same way.
     */
    void loadBannerAdWithExtras(ObjectWrapper context, AdListener2 adSize, AdRequestParcel2 request, String serverParameters, String extras, AdapterListener listener) throws RemoteException;

    void loadInterstitialAdWithExtras(ObjectWrapper context, AdRequestParcel2 request, String serverParameters, String extras, AdapterListener listener) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    /**
     * This is the only rewarded-video call that takes an AdEventListener3; loadRewardedVideo and
     * its extras variant take no listener, and showVideo takes no arguments.
     */
    void initializeRewardedVideo(ObjectWrapper context, AdRequestParcel2 request, String userId, AdEventListener3 listener, String serverParameters) throws RemoteException;

    void loadRewardedVideo(AdRequestParcel2 request, String serverParameters) throws RemoteException;

    void showVideo() throws RemoteException;

    boolean isInitialized() throws RemoteException;

    /**
     * Besides the usual request, server parameters, extras and listener, this takes native options
     * and a list of custom template ids.
     */
    void loadNativeAd(ObjectWrapper context, AdRequestParcel2 request, String serverParameters, String extras, AdapterListener listener, ParcelableConfig nativeOptions, List<String> nativeCustomTemplateIds) throws RemoteException;

    /**
     * getNativeAdMapper, getNativeContentAdMapper and getUnifiedNativeMapper return the three
     * mapper types that MediationNativeAdTracker holds as its app-install, content and unified
     * mappers.
     */
    AdMapper getNativeAdMapper() throws RemoteException;

    IAdBinderService getNativeContentAdMapper() throws RemoteException;

    Bundle getBannerAdapterInfo() throws RemoteException;

    Bundle getInterstitialAdapterInfo() throws RemoteException;

    Bundle getAdapterExtras() throws RemoteException;

    void loadRewardedVideoWithExtras(AdRequestParcel2 request, String serverParameters, String extras) throws RemoteException;

    void setContext(ObjectWrapper context) throws RemoteException;

    boolean isAdReady() throws RemoteException;

    /**
     * Takes a list of ad unit ids instead of a single request and server parameters.
     */
    void initializeRewardedVideoForAdUnits(ObjectWrapper context, AdEventListener3 listener, List<String> adUnitIds) throws RemoteException;

    IInterface getCustomTemplateMapper() throws RemoteException;

    void setImmersiveMode(boolean immersive) throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    UnifiedNativeAdMapper getUnifiedNativeMapper() throws RemoteException;

    void loadRewardedAd(ObjectWrapper context, AdRequestParcel2 request, String serverParameters, AdapterListener listener) throws RemoteException;

    void showRewardedAd(ObjectWrapper context) throws RemoteException;

    /**
     * Takes an AdapterInitCallback rather than an AdapterListener, plus a list of
     * StringBundleHolder configurations.
     */
    void initializeAdapter(ObjectWrapper context, AdapterInitCallback callback, List<StringBundleHolder> configurations) throws RemoteException;

    void loadRewardedInterstitialAd(ObjectWrapper context, AdRequestParcel2 request, String serverParameters, AdapterListener listener) throws RemoteException;

    Parcelable getVersionInfo() throws RemoteException;

    Parcelable getSdkVersionInfo() throws RemoteException;
}
