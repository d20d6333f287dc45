package app.ads.internal;

/**
 * Hears that the ad was shown; gathered into sets, one executor each.
 */
public interface ShowListener {
}
