package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * The SDK's app-open ad manager (IAdManager): a load goes to its AppOpenLoader, the loaded ad is
 * kept here, and a failed load reaches the listener that setAdCallback gives, through the loader's
 * listener set (ResultHolder).
 */
public final class AppOpenHolder extends AdManagerServiceStub {
    public final Context context;
    public final AdListener2 adSize;
    public final String adUnitId;
    public final AppOpenLoader loader;
    /** The loaded ad; guarded by this. */
    public AppOpenAdShower appOpenAd;

    public AppOpenHolder(Context context, AdListener2 adSize, String adUnitId, AppOpenLoader loader) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.loader = loader;
    }

    @Override
    public final ObjectWrapper getAdInfo() {
        return null;
    }

    @Override
    public final void setRewardCallback(CustomEventData adOptionsData) {
    }

    @Override
    public final void setAdContext(InstreamCallback adCallback) {
    }

    /** An app-open ad is shown through its own client (AppOpenAdStub), not here. */
    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void setMuted(boolean mute) {
    }

    @Override
    public final boolean isReady() {
        synchronized (this) {
            return appOpenAd != null;
        }
    }

    @Override
    public final boolean isAdRequestReady(AdRequestParcel2 request) throws RemoteException {
        synchronized (this) {
            return loader.loadAd(request, adUnitId, new SizedWireMarker(adSize), new AdListener3<AppOpenAdShower>() {
                @Override
                public void onComplete(AppOpenAdShower ad) {
                    synchronized (AppOpenHolder.this) {
                        appOpenAd = ad;
                    }
                }

                @Override
                public void onFailure() {
                    synchronized (AppOpenHolder.this) {
                        appOpenAd = null;
                    }
                }
            });
        }
    }

    @Override
    public final void setContextBinder(AdCallbackInterface adRequest) {
    }

    @Override
    public final Bundle getAdInfoBundle() {
        return new Bundle();
    }

    @Override
    public final void destroy() {
        synchronized (this) {
            if (appOpenAd != null) {
                appOpenAd.destroy();
            }
        }
    }

    @Override
    public final String getAdUnitId() {
        return adUnitId;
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
    public final void setAdCallback(RemoteAdListener listener) {
        loader.listenerSet.adListener.set(listener);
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
    public final boolean isLoading() {
        return loader.isLoading();
    }

    @Override
    public final void setAdListener(FlagsParcelable consentInformation) {
    }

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
