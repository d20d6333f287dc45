package app.ads.internal;

/**
 * Hears the ad's surface events; the components gather these listeners into sets, one executor each.
 */
public interface SurfaceListener {
}
