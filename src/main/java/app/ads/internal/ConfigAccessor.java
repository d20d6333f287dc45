package app.ads.internal;

public abstract class ConfigAccessor extends AdsComponent {
    public abstract RewardedAd getRequestConfig();

    public abstract ListenerBroadcaster3 getTimer();

    public abstract ActiveViewTracker getEventTracker();
}
