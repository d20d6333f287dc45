/*
 * Gets the ads service's settings manager by one of two routes. dispatch asks a ServiceConnector
 * for it. load goes through the remote creator class that the client names and returns the
 * binder's local MobileAdsService, or else a MobileAdsSettingsProxy around that binder.
 * defaultValue answers null. Both routes pass the context wrapped in ObjectWrapper2 along with the
 * same integer constant.
 */
package app.ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

/** Gets the IMobileAdsSettingManager (MobileAdsService) of the ads service for MobileAdsManager. */
public final class MobileAdsServiceLoader extends RemoteRequest {
    public final AdsRpcClient client;
    public final Context context;

    public MobileAdsServiceLoader(AdsRpcClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    /** No local settings manager: without the ads service there is none. */
    @Override
    public final Object defaultValue() {
        return null;
    }

    @Override
    public final Object dispatch(ServiceConnector connector) throws RemoteException {
        return connector.queryState(new ObjectWrapper2<>(this.context), 203404000);
    }

    @Override
    public final Object load() throws RemoteException {
        MobileAdsSettingManagerCreator creator = this.client.settingManagerCreator;
        IBinder binder;
        try {
            // A creator that fails to load or returns null surfaces as WrappedException or
            // NullPointerException, and load turns either into a null result instead of letting it
            // escape.
            binder = ((MobileAdsSettingManager) Preconditions.loadRemoteCreator(this.context, creator.className, creator::asInterface))
                    .getMobileAdsSettingManager(new ObjectWrapper2<>(this.context), 203404000);
        } catch (WrappedException | NullPointerException e) {
            return null;
        }
        if (binder == null) {
            return null;
        }
        // On Android, queryLocalInterface returns the in-process object only when the binder lives
        // in this process; otherwise every call goes across the binder through the proxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
        return local instanceof MobileAdsService ? local : new MobileAdsSettingsProxy(binder);
    }
}
