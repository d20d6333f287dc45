package lib.vendor.platform.services.internal.ads;

import android.content.Context;

import app.ads.internal.AdListener2;
import app.ads.internal.AdManagerService;
import app.ads.internal.AdsRpcClient;
import app.ads.internal.AppOpenRpc;

/** Creates the SDK's ad manager for an app-open slot (AppOpenRpc) and hands it to the app as an AdManagerProxy. */
public final class AppOpenAdManagerTask {
    public final AdsRpcClient broker;
    public final AdListener2 adSize;
    public final String adUnitId;
    public final AdapterCreator adapterCreator;

    public AppOpenAdManagerTask(AdsRpcClient broker, Context context, AdListener2 adSize,
            String adUnitId, AdapterCreator adapterCreator) {
        this.broker = broker;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /**
     * The manager; remoteOnly asks for the ads service's own one only. The app's adapter creator
     * makes no adapters in this build, so the SDK is given none.
     */
    public Object run(Context context, boolean remoteOnly) {
        return new AdManagerProxy(adUnitId,
                (AdManagerService) new AppOpenRpc(broker, context, adSize, adUnitId, null).create(context, remoteOnly));
    }
}
