/*
 * Base class for the receiving side of the creator interface, registered under its descriptor.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.BinderStub;

/** Receiving side of IOfflineUtilsCreator; code 1 as OfflineUtilsCreatorProxy writes it. */
public abstract class OfflineUtilsCreatorStub extends BinderStub implements OfflineUtilsCreator2 {
    public OfflineUtilsCreatorStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    /**
     * A null binder gives null. A binder from the same process yields its local implementation
     * directly, and any other binder is wrapped in a proxy that sends each call as a transaction.
     */
    public static OfflineUtilsCreator2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
        return local instanceof OfflineUtilsCreator2 ? (OfflineUtilsCreator2) local : new OfflineUtilsCreatorProxy(binder);
    }
}
