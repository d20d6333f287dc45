/*
 * Client side of the dynamite loader Binder interface. Each method builds a parcel with
 * createRequest, writes its arguments in a fixed order and sends them with transactWithReply under
 * its own transaction code, from 2 to 6. It then reads one value from the reply and recycles the
 * reply. The argument order and codes must match what the receiving side expects, because a parcel
 * carries values by position only.
 */
package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ParcelUtils;
import app.tasks.parcel.RemoteProxyBase;

/**
 * Binder proxy for com.google.android.gms.dynamite.IDynamiteLoader.
 */
public final class DynamiteLoaderProxy extends RemoteProxyBase implements DynamiteLoader {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final int getLoaderVersion() throws RemoteException {
        // Code 6 sends no arguments, and the reply carries the version as a single int.
        Parcel transact = transactWithReply(6, createRequest());
        int i = transact.readInt();
        transact.recycle();
        return i;
    }

    @Override
    public final ObjectWrapper createModuleContext(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = createRequest();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel reply = transactWithReply(2, parcel);
        // The reply holds a Binder, which is wrapped back into an ObjectWrapper. The reply is
        // recycled only after this read.
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper createModuleContextFallback(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = createRequest();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // Same argument layout as createModuleContext, sent under code 4 instead of 2.
        Parcel reply = transactWithReply(4, parcel);
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final int getModuleVersionUpdating(ObjectWrapper objectWrapper, String str, boolean z) throws RemoteException {
        Parcel parcel = createRequest();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        // The flag is sent as an int, 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        Parcel transact = transactWithReply(5, parcel);
        int i = transact.readInt();
        transact.recycle();
        return i;
    }

    @Override
    public final int getModuleVersion(ObjectWrapper objectWrapper, String str, boolean z) throws RemoteException {
        Parcel parcel = createRequest();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(z ? 1 : 0);
        // Same layout as getModuleVersionUpdating, but sent under code 3 instead of 5.
        Parcel transact = transactWithReply(3, parcel);
        int i = transact.readInt();
        transact.recycle();
        return i;
    }
}
