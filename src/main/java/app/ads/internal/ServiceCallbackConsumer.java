/*
 * Captures a reward item and two strings, then passes them to onRewardReceived on whatever
 * RewardedVideoCallbacks instance it is given. The same values can therefore reach each listener
 * passed in.
 */
package app.ads.internal;

public final class ServiceCallbackConsumer implements Consumer {
    public final CacheServiceVersioned rewardItem;
    public final String appId;
    public final String appKey;

    public ServiceCallbackConsumer(CacheServiceVersioned rewardItem, String appId, String appKey) {
        this.rewardItem = rewardItem;
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public final void accept(Object obj) {
        ((RewardedVideoCallbacks) obj).onRewardReceived(this.rewardItem, this.appId, this.appKey);
    }
}
