package app.ads.internal;

import android.os.Bundle;
import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * No-op ad manager that reports that Google Play services is missing or out of date.
 */
public final class LightweightAdImpl extends AbstractAdCallback {
    public RemoteAdListener listener;

    @Override
    public final ObjectWrapper getAdSizeConfig() {
        return null;
    }

    @Override
    public final void setAdOptions(CustomEventData adOptionsData) {
    }

    @Override
    public final void setAdCallback(AdCallbackHandler adCallback) {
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
    public final boolean handleServicesUnavailable(AdLoadRequest request) {
        Preconditions.logWarning("This app is using a lightweight version of the "
                + "Google Mobile Ads SDK that requires the latest Google Play "
                + "services to be installed, but Google Play services is either "
                + "missing or out of date.");
        AppSettings.handler.post(new ServicesUnavailableRunnable(this));
        return false;
    }

    @Override
    public final void onAdRequest(AdCallbackInterface adRequest) {
    }

    @Override
    public final Bundle getResponseExtras() {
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
    public final void setAdEventListener(AppEventHandler appEventHandler) {
    }

    @Override
    public final void setConfig(RemoteService config) {
    }

    @Override
    public final VideoControllerHandle getVideoController() {
        return null;
    }

    @Override
    public final void onAdError(AdResponseParcel errorParcel) {
    }

    @Override
    public final AdSizeParcel getAdInfo() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean immersiveModeEnabled) {
    }

    @Override
    public final void onLifecycleStopped() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void setListener(RemoteAdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setRewardListener(RewardedVideoListener listener) {
    }

    @Override
    public final String getMediationName() {
        return null;
    }

    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final void onAdImpression(RemoteCallback appEventParcel) {
    }

    @Override
    public final MetadataCallback getAdMetadata() {
        return null;
    }

    @Override
    public final boolean canShowAd() {
        return false;
    }

    @Override
    public final void onConsentUpdated(FlagsParcelable consentInformation) {
    }

    @Override
    public final void onCustomEvent(ServiceInterface packServiceBinder, String waitPreload) {
    }

    @Override
    public final void setRewardCallback(RewardCallback rewardCallback) {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLoaded(AdSizeParcel adSize) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final RemoteAdListener getListener() {
        return null;
    }

    @Override
    public final AdManagerInfoService getVideoOptions() {
        return null;
    }

    @Override
    public final void setCustomData(String customData) {
    }

    @Override
    public final void setPrivacyConfig(PrivacyConfig privacyConfig) {
    }

    @Override
    public final void onPlacementChange(MetadataCallback appStats) {
    }
}
