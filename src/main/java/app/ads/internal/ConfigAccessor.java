/*
 * Abstract component exposing getters for a request config, a timer and an event tracker.
 */
package app.ads.internal;

public abstract class ConfigAccessor extends AdComponentBase {
    public abstract RewardedAd getRequestConfig();

    public abstract ListenerBroadcaster3 getTimer();

    public abstract ActiveViewTracker getEventTracker();
}
