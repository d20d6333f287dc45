/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

/** The settings of an ad request, as the service receives them. */
public final class AdRequestData {
}
