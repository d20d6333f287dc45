/*
 * Base class for ad managers that live in this process. A subclass implements the IAdManager calls
 * it needs and inherits final bodies for the rest. asInterface returns such an object directly
 * when a binder is local. The inherited getters return null, except getAdInfoBundle, which returns
 * a new empty Bundle. The inherited setters drop their argument. Because these bodies are final, a
 * subclass cannot override them to keep a listener or option.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.BinderStub;

/**
 * Stub base of the IAdManager binder (AdManagerService). dispatchTransaction handles no code;
 * callers in this process reach the local ad manager through asInterface. The IAdManager calls
 * that the local ad managers (LightweightAdImpl, LoaderAdManager's) do not use do nothing here.
 */
public abstract class AdManagerServiceStub extends BinderStub implements AdManagerService {
    /**
     * Uses the same descriptor string that asInterface passes to queryLocalInterface.
     */
    public AdManagerServiceStub() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    /** A null binder gives null; a local ad manager is used as is, any other binder gets the proxy. */
    public static AdManagerService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
        // A binder from another process has no local interface, so it falls to
        // AdManagerServiceProxy, whose every method throws RemoteException.
        return local instanceof AdManagerService ? (AdManagerService) local : new AdManagerServiceProxy(binder);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false marks every incoming transaction code as not handled by this class.
        return false;
    }

    @Override
    public final ObjectWrapper getAdInfo() {
        // These getters return null rather than throwing, so any caller reading them through a
        // local manager must handle null.
        return null;
    }

    @Override
    public final void setRewardCallback(CustomEventData adOptionsData) {
    }

    @Override
    public final void setAdContext(InstreamCallback adCallback) {
    }

    @Override
    public final void setMuted(boolean mute) {
    }

    @Override
    public final void setContextBinder(AdCallbackInterface adRequest) {
    }

    @Override
    public final Bundle getAdInfoBundle() {
        // A new Bundle is made on each call. A caller that adds keys changes only its own copy,
        // and the next call returns an empty Bundle again.
        return new Bundle();
    }

    @Override
    public final void setAdEventListener(RemoteCallback3 appEventHandler) {
    }

    @Override
    public final void setAdMetadataListener(RemoteService config) {
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final void setAdSizeListener(AdSizeListener errorParcel) {
    }

    @Override
    public final AdListener2 getVideoListener() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean immersiveModeEnabled) {
    }

    /**
     * initialize, pause, resume and onBackPressed have empty final bodies, so a local manager
     * built on this base ignores these lifecycle calls.
     */
    @Override
    public final void initialize() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setAdTag(String userId) {
    }

    @Override
    public final void setAppEventListener(RemoteCallback6 listener) {
    }

    @Override
    public final String getAdPlacement() {
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void setAdOptions(PaidEventListener appEventParcel) {
    }

    @Override
    public final MetadataCallback getCurrentAd() {
        return null;
    }

    @Override
    public final void setAdListener(FlagsParcelable consentInformation) {
    }

    /**
     * A request passed to loadAdWithRequest is dropped here, and no listener is told of it.
     */
    @Override
    public final void loadAdWithRequest(ServiceInterface packServiceBinder, String waitPreload) {
    }

    @Override
    public final void setEventCallback(EventCallback rewardCallback) {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void setVideoListener(AdListener2 adSize) {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final RemoteAdListener getAdCallback() {
        return null;
    }

    @Override
    public final AdManagerInfoService getAdStatus() {
        return null;
    }

    @Override
    public final void setAdUnitName(String customData) {
    }

    @Override
    public final void setOnPaidEventListener(IntParcelable privacyConfig) {
    }

    @Override
    public final void setCurrentAd(MetadataCallback appStats) {
    }
}
