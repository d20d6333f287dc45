package app.ads.internal;

import java.util.Map;

import ads.internal.settings.StringIntParcelable;

/** Handles /reward: tells the rewarded ad's reward listeners the reward the page names (its type and amount). */
public final class RewardHandler implements GmsgHandler<Object> {
    public final ListenerBroadcaster3 rewardListeners;

    public RewardHandler(ListenerBroadcaster3 rewardListeners) {
        this.rewardListeners = rewardListeners;
    }

    @Override
    public final void onGmsg(Object host, Map<String, String> params) {
        int amount = 0;
        try {
            amount = Integer.parseInt(params.get("amount"));
        } catch (NumberFormatException e) {
            // No amount, or not a number: the reward counts as 0.
        }
        rewardListeners.onEvent(new StringIntParcelable(params.get("type"), amount));
    }
}
