/*
 * Binder interface, extending IInterface, through which callers read an ad's identifiers, content
 * and state and drive its lifecycle through actions such as loadAd, showAd, pause, resume and
 * stop. Every method declares RemoteException, so any call may fail across the process boundary
 * and callers must handle that. Getters return plain values, Bundles, untyped Lists or further
 * binder interfaces such as VideoController and ISignalService.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

public interface AdServiceInterface2 extends IInterface {
    void attachServiceStub(ServiceStub serviceStub) throws RemoteException;

    void destroy() throws RemoteException;

    String getAdNetworkName() throws RemoteException;

    /**
     * The returned lists are raw-typed, so element types are not checked at compile time and
     * callers must cast each element themselves.
     */
    List getAdapterInfos() throws RemoteException;

    String getAdapterClassName() throws RemoteException;

    AdManagerInfoService getAdManagerInfo() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    ObjectWrapper getAdWrapper() throws RemoteException;

    String getMediationName() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getCreativeId() throws RemoteException;

    ObjectWrapper getInnerWrapper() throws RemoteException;

    NativeAdImage getMediationAdapter() throws RemoteException;

    String getMediationVersion() throws RemoteException;

    /**
     * Returns a primitive double, so unlike the reference-typed getters it can never yield null.
     */
    double getScaleFactor() throws RemoteException;

    String getResponseId() throws RemoteException;

    List getResponseInfos() throws RemoteException;

    ISignalService getStateRegistry() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    VideoAdInterface getMediaContent() throws RemoteException;

    boolean isLoaded() throws RemoteException;

    boolean isRewarded() throws RemoteException;

    boolean checkCompatibility(Bundle bundle) throws RemoteException;

    void loadAd(PaidEventListener request) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setListener(UnifiedNativeAdListener listenerHolder) throws RemoteException;

    void setStartCallback(StartCallback startCallback) throws RemoteException;

    void showAd(Bundle bundle) throws RemoteException;

    void stop() throws RemoteException;

    void updateSettings(Bundle bundle) throws RemoteException;

    // Read by NativeAdWrapper2 (the ad's images, its mute-this-ad reasons, its icon and its
    // attribution info).
    List getImages() throws RemoteException;

    /**
     * Like getImages, this returns a raw List whose element type the caller must already know.
     */
    List getLogos() throws RemoteException;

    NativeAdImage getMainImage() throws RemoteException;

    ISignalService getPackInfo() throws RemoteException;
}
