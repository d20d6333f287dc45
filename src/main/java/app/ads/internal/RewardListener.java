package app.ads.internal;

/**
 * Hears the ad's reward events; the components gather these listeners into sets, one executor
 * each.
 */
public interface RewardListener {
}
