package app.ads.internal;

/**
 * Hears the ad's manually recorded impressions; gathered into sets, one executor each.
 */
public interface ManualImpressionListener {
}
