package app.ads.internal;

import ads.internal.settings.StringIntParcelable;

/**
 * The rewarded ad's reward recorder (a listener of its reward notifier): a reward it hears goes to
 * the ad's impression notifier as onRewardReceived, with the call's two strings null.
 */
public final class PairHolder implements MeasurementEvent {
    public final AdSignalProvider impressionNotifier;
    public final AdRequest2 request;

    public PairHolder(AdSignalProvider impressionNotifier, AdRequest2 request) {
        this.impressionNotifier = impressionNotifier;
        this.request = request;
    }

    @Override
    public final void onEvent(StringIntParcelable reward) {
        impressionNotifier.dispatch(new ServiceCallbackConsumer(new RewardItemStub(reward.text, reward.number), null, null));
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onTerminate() {
    }
}
