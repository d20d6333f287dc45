/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

/** The size of an ad slot; an app-open ad fills the screen. */
public final class AdSizeParcel {
    public final String format;

    private AdSizeParcel(String format) {
        this.format = format;
    }

    public static AdSizeParcel forAppOpen() {
        return new AdSizeParcel("app_open_ad");
    }
}
