/*
 * Process-wide manager, obtained through getInstance, that lazily creates a MobileAdsService and
 * reads a version string from it. createAdsService must run with lock held before getVersionString
 * is called, because the state check there rejects a missing service. The lock guards adsService
 * in both methods.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.concurrent.GuardedBy;

import app.ads.config.RequestSettings;
import app.sdk.ads.core.client.spec.Spec;
import app.sdk.ads.core.client.legacy.Marker;
import app.ads.util.Preconditions;

public class MobileAdsManager {
    @GuardedBy("lock")
    public MobileAdsService adsService;
    public Spec configurationProvider;
    public Marker initializationSettings;
    public boolean initialized = false;
    public boolean initializing = false;
    public final Object lock = new Object();
    @GuardedBy("InternalMobileAds.class")
    public static MobileAdsManager instance = null;
    public RequestSettings requestConfiguration;
    public ArrayList<Object> pendingListeners;

    public MobileAdsManager() {
        // Starts from a default request configuration with an empty list. The constructor is
        // public, so only callers that go through getInstance share one instance.
        this.requestConfiguration = new RequestSettings(-1, -1, null, new ArrayList<>(), null);
        this.pendingListeners = new ArrayList<>();
    }

    public final String getVersionString() {
        String version;
        synchronized (this.lock) {
            Preconditions.checkState(this.adsService != null, "MobileAds.initialize() must be called prior to getting version string.");

            try {
                // The version string is the service's mediation adapter class name, passed through
                // nullToEmpty.
                version = StringUtils.nullToEmpty(this.adsService.getMediationAdapterClassName());
            } catch (RemoteException e) {
                Preconditions.logError("Unable to get version string.", e);
                // A remote failure is logged and turned into an empty string instead of
                // propagating.
                return "";
            }
        }

        return version;
    }

    @GuardedBy("lock")
    public final void createAdsService(Context context) {
        // Only the first call creates the service, and later calls keep the existing one.
        if (this.adsService == null) {
            AdsRpcClient adLoaderFactory = AdsGlobals.INSTANCE.dispatcher;
            this.adsService = (MobileAdsService) (new MobileAdsServiceLoader(adLoaderFactory, context)).create(context, false);
        }
    }

    public static MobileAdsManager getInstance() {
        synchronized (MobileAdsManager.class) {
            if (instance == null) {
                instance = new MobileAdsManager();
            }
            return instance;
        }
    }
}
