package app.ads.internal;

/**
 * Hears the physical clicks on the ad; gathered into sets, one executor each.
 */
public interface PhysicalClickListener {
}
