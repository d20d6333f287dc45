package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * The base of the SDK's in-process ad managers (InterstitialHolder, AppOpenHolder): the ad slot they
 * were made for, and the IAdManager calls a full-screen ad made by a format loader does not use, which
 * do nothing. Each manager loads, shows and reports through its own loader.
 */
public abstract class LoaderAdManager extends AdManagerServiceStub {
    public final Context context;
    public final AdListener2 adSize;
    public final String adUnitId;

    public LoaderAdManager(Context context, AdListener2 adSize, String adUnitId) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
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

    @Override
    public final void setMuted(boolean mute) {
    }

    @Override
    public final void setContextBinder(AdCallbackInterface adRequest) {
    }

    @Override
    public final Bundle getAdInfoBundle() {
        return new Bundle();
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
