/*
 * Holds the creator objects for each kind of remote ad object, shared through
 * AdsGlobals.INSTANCE.dispatcher. The constructor only stores the eight arguments in final fields,
 * so the set of creators is fixed once the client is built. The static recordRequest writes a log
 * line for each flow that falls back.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/**
 * The ad client's creators (AdsGlobals.INSTANCE.dispatcher), one for each remote ad object.
 */
public final class AdsRpcClient {
    public final AdLoaderCreatorProxy adFactory;
    public final AdLoaderBuilderCreatorLoader adLoaderBuilderCreator;
    public final MobileAdsSettingManagerCreator settingManagerCreator;
    public final NativeAdViewDelegateCreatorStub nativeAdViewDelegateCreator;
    public final RewardedVideoCreatorProxy rewardedVideoCreator;
    public final EmptyHolder9 holder;
    public final AdOverlayCreatorStub adOverlayCreator;
    public final ViewHolderDelegateCreatorStub viewHolderDelegateCreator;

    /**
     * No argument is checked, so a null creator is stored as is and only fails when it is used.
     */
    public AdsRpcClient(AdLoaderCreatorProxy adFactory, AdLoaderBuilderCreatorLoader adLoaderBuilderCreator,
            MobileAdsSettingManagerCreator settingManagerCreator, NativeAdViewDelegateCreatorStub nativeAdViewDelegateCreator,
            RewardedVideoCreatorProxy rewardedVideoCreator, EmptyHolder9 holder, AdOverlayCreatorStub adOverlayCreator,
            ViewHolderDelegateCreatorStub viewHolderDelegateCreator) {
        this.adFactory = adFactory;
        this.adLoaderBuilderCreator = adLoaderBuilderCreator;
        this.settingManagerCreator = settingManagerCreator;
        this.nativeAdViewDelegateCreator = nativeAdViewDelegateCreator;
        this.rewardedVideoCreator = rewardedVideoCreator;
        this.holder = holder;
        this.adOverlayCreator = adOverlayCreator;
        this.viewHolderDelegateCreator = viewHolderDelegateCreator;
    }

    /** Logs that an ad of this flow fell back to the local ad. */
    public static void recordRequest(Context context, String flow) {
        // String concatenation turns a null flow into the text "null" rather than throwing.
        Preconditions.logInfo("Ads fallback for flow: " + flow);
    }
}
