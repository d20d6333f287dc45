/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

import android.content.Context;

/** An ad request ready to send to the service. */
public final class AdRequestParcels {
    public final String packageName;
    public final AdRequestData data;

    private AdRequestParcels(String packageName, AdRequestData data) {
        this.packageName = packageName;
        this.data = data;
    }

    public static AdRequestParcels create(Context context, AdRequestData data) {
        return new AdRequestParcels(context.getPackageName(), data);
    }
}
