package app.ads.internal;

/**
 * Hears the ad view's events (the ad click emitter is one); the components gather these listeners into sets, one executor each.
 */
public interface ViewListener {
}
