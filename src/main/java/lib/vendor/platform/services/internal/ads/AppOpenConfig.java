/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

/** App-open options: the screen orientation the ad is for. */
public final class AppOpenConfig {
    public final int orientation;

    public AppOpenConfig(int orientation) {
        this.orientation = orientation;
    }
}
