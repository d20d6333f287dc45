package app.ads.internal;

/**
 * Hears the ad's metadata events; the components gather these listeners into sets, one
 * executor each.
 */
public interface MetadataListener {
}
