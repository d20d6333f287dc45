package app.ads.internal;

import android.os.Bundle;
import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * No-op ad manager that reports that Google Play services is missing or out of date.
 */
public final class LightweightAdImpl extends AdManagerServiceStub {
    public RemoteAdListener listener;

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
    public final void showInterstitial() {
    }

    @Override
    public final void setMuted(boolean mute) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isAdRequestReady(AdRequestParcel2 request) {
        Preconditions.logWarning("This app is using a lightweight version of the "
                + "Google Mobile Ads SDK that requires the latest Google Play "
                + "services to be installed, but Google Play services is either "
                + "missing or out of date.");
        AppSettings.handler.post(new AdFailedNotifier(this));
        return false;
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
    }

    @Override
    public final String getAdUnitId() {
        return null;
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
        this.listener = listener;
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
        return false;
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
