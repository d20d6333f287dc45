package app.ads.internal;

/**
 * Hears that the user left the app from the ad; gathered into sets, one executor each.
 */
public interface LeaveAppListener {
}
