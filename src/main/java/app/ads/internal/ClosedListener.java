package app.ads.internal;

/**
 * Hears that the ad was closed; gathered into sets, one executor each.
 */
public interface ClosedListener {
}
