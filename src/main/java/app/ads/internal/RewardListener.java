package app.ads.internal;

/**
 * Hears the ad's reward (dispose / physical click) event; the components gather these listeners
 * into sets, one executor each. It is the AdEventListener of the ListenerDispatch the per-ad
 * components build from those sets (ActiveViewTracker's scheduler).
 */
public interface RewardListener extends AdEventListener {
}
