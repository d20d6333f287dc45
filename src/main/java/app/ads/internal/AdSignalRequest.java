package app.ads.internal;

/**
 * The message the first-party renderer posts to the ad's page before it shows the ad
 * (AdRequest2.adInfo; AdViewBindingAction hands both to ActiveViewTracker.postMessageAsync).
 */
public final class AdSignalRequest {
    public String requestId;
    public String signalType;
}
