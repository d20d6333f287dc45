package app.ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;
import app.tasks.parcel.RemoteStub;

/**
 * Creator of the remote com.google.android.gms.ads.AdManagerCreatorImpl objects (IAdManagerCreator);
 * without the Play-services ads module the class is not found and create gives null.
 */
public final class AdLoaderCreatorProxy extends RemoteStub {
    public AdLoaderCreatorProxy() {
        super("com.google.android.gms.ads.AdManagerCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        return local instanceof OfflineUtilsCreatorApi ? local : new AdManagerCreatorProxy(binder);
    }

    /** The IAdManager of one ad (type 1 banner, 2 interstitial, 4 app open), or null when none is made. */
    public final AdManagerService create(Context context, AdListener2 adSize, String adUnitId, IAdInfoService adapterCreator, int type) {
        try {
            OfflineUtilsCreatorApi creator = (OfflineUtilsCreatorApi) Preconditions.loadRemoteCreator(context, className, this::asInterface);
            return AdManagerServiceStub.asInterface(creator.createOfflineUtils(new ObjectWrapper2<>(context), adSize, adUnitId, adapterCreator, 203404000, type));
        } catch (WrappedException | RemoteException e) {
            Preconditions.logDebug("Could not create remote AdManager.");
            return null;
        }
    }
}
