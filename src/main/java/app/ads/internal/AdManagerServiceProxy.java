/*
 * AdManagerServiceStub.asInterface builds this class for any IAdManager binder that has no local
 * AdManagerService. AdLoaderCreatorProxy.create passes the creator's result through that method.
 * Any caller that ends up holding this class gets a checked failure on its first call instead of a
 * value. Each call therefore needs its own catch.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Plain stand-in for the proxy of a remote IAdManager binder (an ad manager living in the
 * Play-services ads process, which this build does not have). Every call throws RemoteException;
 * no transaction is sent.
 */
public final class AdManagerServiceProxy extends RemoteInterfaceProxy implements AdManagerService {

    /**
     * The descriptor matches the one AdManagerServiceStub passes to queryLocalInterface. The
     * binder and descriptor go to RemoteInterfaceProxy, and none of the methods below read them.
     */
    public AdManagerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManager");
    }

    /**
     * A new exception is built on each call. Because a stack trace is captured at construction, it
     * names the method that failed. RemoteException is checked, which is why every method below
     * declares it.
     */
    private static RemoteException unavailable() {
        return new RemoteException("remote ad manager not available");
    }

    /**
     * The getters throw instead of returning a default. A caller cannot mistake the failure for an
     * empty answer, such as the null or empty Bundle that AdManagerServiceStub returns.
     */
    @Override public ObjectWrapper getAdInfo() throws RemoteException { throw unavailable(); }
    @Override public Bundle getAdInfoBundle() throws RemoteException { throw unavailable(); }
    @Override public AdManagerInfoService getAdStatus() throws RemoteException { throw unavailable(); }
    @Override public String getAdUnitId() throws RemoteException { throw unavailable(); }
    @Override public RemoteAdListener getAdCallback() throws RemoteException { throw unavailable(); }
    @Override public String getAdPlacement() throws RemoteException { throw unavailable(); }
    @Override public MetadataCallback getCurrentAd() throws RemoteException { throw unavailable(); }
    @Override public String getMediationAdapterClassName() throws RemoteException { throw unavailable(); }
    @Override public VideoController getVideoController() throws RemoteException { throw unavailable(); }
    @Override public AdListener2 getVideoListener() throws RemoteException { throw unavailable(); }
    /**
     * The setters throw as well, so no listener, option or tag is stored. A caller that sets
     * several listeners in a row stops at the first one unless it catches each exception.
     */
    @Override public void setContextBinder(AdCallbackInterface adBinder) throws RemoteException { throw unavailable(); }
    @Override public void setAdContext(InstreamCallback adRequest) throws RemoteException { throw unavailable(); }
    @Override public void setAdEventListener(RemoteCallback3 listener) throws RemoteException { throw unavailable(); }
    @Override public void setAdMetadataListener(RemoteService listener) throws RemoteException { throw unavailable(); }
    @Override public void setAdTag(String tag) throws RemoteException { throw unavailable(); }
    @Override public void setAdCallback(RemoteAdListener listener) throws RemoteException { throw unavailable(); }
    @Override public void setCurrentAd(MetadataCallback ad) throws RemoteException { throw unavailable(); }
    @Override public void setAdOptions(PaidEventListener options) throws RemoteException { throw unavailable(); }
    @Override public void setAdListener(FlagsParcelable listener) throws RemoteException { throw unavailable(); }
    @Override public void setAppEventListener(RemoteCallback6 listener) throws RemoteException { throw unavailable(); }
    @Override public void setAdSizeListener(AdSizeListener adSize) throws RemoteException { throw unavailable(); }
    @Override public void setAdUnitName(String name) throws RemoteException { throw unavailable(); }
    /**
     * destroy also throws. Teardown code that calls it and then releases its own state skips those
     * later steps unless this call is wrapped in a catch.
     */
    @Override public void destroy() throws RemoteException { throw unavailable(); }
    @Override public void setVideoListener(AdListener2 listener) throws RemoteException { throw unavailable(); }
    @Override public void setImmersiveMode(boolean mode) throws RemoteException { throw unavailable(); }
    @Override public void setRewardCallback(CustomEventData callback) throws RemoteException { throw unavailable(); }
    @Override public void setEventCallback(EventCallback pubId) throws RemoteException { throw unavailable(); }
    @Override public void setOnPaidEventListener(IntParcelable listener) throws RemoteException { throw unavailable(); }
    /**
     * isAdRequestReady, isLoading and isReady give no boolean at all. A readiness check on this
     * class only ever sees the exception.
     */
    @Override public boolean isAdRequestReady(AdRequestParcel2 data) throws RemoteException { throw unavailable(); }
    @Override public void initialize() throws RemoteException { throw unavailable(); }
    @Override public boolean isLoading() throws RemoteException { throw unavailable(); }
    @Override public boolean isReady() throws RemoteException { throw unavailable(); }
    /**
     * loadAdWithRequest and showInterstitial throw before anything is sent, so no load or show
     * ever starts through this class.
     */
    @Override public void loadAdWithRequest(ServiceInterface data, String resource) throws RemoteException { throw unavailable(); }
    @Override public void onBackPressed() throws RemoteException { throw unavailable(); }
    @Override public void pause() throws RemoteException { throw unavailable(); }
    @Override public void resume() throws RemoteException { throw unavailable(); }
    @Override public void setMuted(boolean mute) throws RemoteException { throw unavailable(); }
    @Override public void showInterstitial() throws RemoteException { throw unavailable(); }
}
