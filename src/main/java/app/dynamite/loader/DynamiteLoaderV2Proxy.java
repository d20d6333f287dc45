package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ObjectWrapper;
import app.tasks.remote.ParcelUtils;
import app.tasks.remote.RemoteProxyBase;
import app.text.StringHelper;

public final class DynamiteLoaderV2Proxy extends RemoteProxyBase implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final ObjectWrapper createModuleWrapper(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        // Argument order, two wrappers around a string and an int, must match the remote reader.
        Parcel parcel = super.obtainParcel();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelUtils.writeWrapper(parcel, objectWrapper2);
        return StringHelper.obtainFromParcel(transact(2, parcel));
    }

    @Override
    public final ObjectWrapper createModuleWrapperWithLoader(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = super.obtainParcel();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelUtils.writeWrapper(parcel, objectWrapper2);
        // Same payload as createModuleWrapper; only transaction code 3 differs.
        return StringHelper.obtainFromParcel(transact(3, parcel));
    }
}
