package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ObjectWrapper;
import app.tasks.remote.ParcelUtils;
import app.tasks.remote.RemoteProxyBase;
import app.text.StringHelper;

/**
 * Binder proxy for com.google.android.gms.dynamite.IDynamiteLoader.
 */
public final class DynamiteLoaderProxy extends RemoteProxyBase implements DynamiteLoader {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final int getLoaderVersion() throws RemoteException {
        // Transaction codes and argument order must match the remote interface exactly, or the
        // call reads wrong data.
        Parcel transact = transact(6, super.obtainParcel());
        int i = transact.readInt();
        // Reply parcels read here are recycled after the int is taken.
        transact.recycle();
        return i;
    }

    @Override
    public final ObjectWrapper createModuleContext(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = super.obtainParcel();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // Code 2 here and code 4 below send identical arguments; only the transaction code
        // differs.
        return StringHelper.obtainFromParcel(transact(2, parcel));
    }

    @Override
    public final ObjectWrapper createModuleContextFallback(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = super.obtainParcel();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return StringHelper.obtainFromParcel(transact(4, parcel));
    }

    @Override
    public final int getModuleVersionUpdating(ObjectWrapper objectWrapper, String str, boolean z) throws RemoteException {
        Parcel parcel = super.obtainParcel();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        // The boolean goes over the wire as int 1 or 0.
        parcel.writeInt(z ? 1 : 0);
        Parcel transact = transact(5, parcel);
        int i = transact.readInt();
        transact.recycle();
        return i;
    }

    @Override
    public final int getModuleVersion(ObjectWrapper objectWrapper, String str, boolean z) throws RemoteException {
        Parcel parcel = super.obtainParcel();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(z ? 1 : 0);
        Parcel transact = transact(3, parcel);
        int i = transact.readInt();
        transact.recycle();
        return i;
    }
}
