/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

/** Holds the one broker to the ad service. */
public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
