/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

/** Creates mediation adapters; this build has none. */
public final class AdapterCreator {
}
