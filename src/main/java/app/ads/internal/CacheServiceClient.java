/*
 * Client for the ad cache service binder. The base client connects with service id 123, using the
 * start action and descriptor returned here. createServiceInterface turns the bound binder into a
 * TimestampService: the local object when the binder is in this process, otherwise a
 * CacheServiceProxy. isCacheServiceAllowed searches the feature list of the current connection, so
 * it can be true only while connected and with the session flag on.
 */
package app.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.ProtectedFeatures;
import ads.signals.BaseClient;
import app.client.connect.ResponseData;
import app.client.connect.Analytics;
import app.ads.util.Preconditions;
import app.tasks.model.FeatureInfo;

public final class CacheServiceClient extends BaseClient {
    public CacheServiceClient(Context context, Looper looper, Analytics.ConnectionProgress connectionProgress, Analytics.FailureCallback failureCallback)
    {
        // The context is unwrapped before it reaches the base client.
        super(ActivityContextWrapper.unwrapContext(context), looper, 123, connectionProgress, failureCallback);
    }

    public final boolean isCacheServiceAllowed() {
        ResponseData connectionHandle = this.connectionHandle;
        FeatureInfo[] filterId = connectionHandle == null ? null : connectionHandle.items;

        // The session flag gates the search. If the handle or its item list is null, length is 0,
        // so the result is false.
        if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.CACHE_SERVICE_ENABLED).booleanValue()) {
            FeatureInfo cacheFeature = ProtectedFeatures.CACHE_FEATURE;
            int length = filterId == null ? 0 : filterId.length;
            int idx2 = -1;
            int i = 0;
            while (i < length) {
                if (Preconditions.equal(filterId[i], cacheFeature)) {
                    idx2 = i;
                    break;
                }
                i++;
            }
            return idx2 >= 0;
        }
        return false;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an implementation only when the binder lives in this
        // process.
        IInterface queryInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        return queryInterface instanceof TimestampService ? (TimestampService) queryInterface : new CacheServiceProxy(binder);
    }

    @Override
    public final FeatureInfo[] getEmptyCallbacks() {
        return EMPTY_CALLBACKS;
    }

    /**
     * Casts the connected service. It is declared to throw DeadObjectException when the connection
     * is gone.
     */
    public final TimestampService getService2() throws DeadObjectException {
        return (TimestampService) super.getService();
    }
}
