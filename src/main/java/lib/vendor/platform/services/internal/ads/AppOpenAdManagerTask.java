/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

import android.content.Context;

/** Creates the ad manager for an app-open slot. */
public final class AppOpenAdManagerTask {
    public final ClientApiBroker broker;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final AdapterCreator adapterCreator;

    public AppOpenAdManagerTask(ClientApiBroker broker, Context context, AdSizeParcel adSize,
            String adUnitId, AdapterCreator adapterCreator) {
        this.broker = broker;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** The manager; remoteOnly asks for the service's own one, which this build never has. */
    public Object run(Context context, boolean remoteOnly) {
        return new AdManagerProxy(adUnitId);
    }
}
