/*
 * Client side of the second dynamite loader interface. Both methods write the first wrapper, the
 * name, the int and the second wrapper, in that order, and send the parcel with transactWithReply.
 * Each then turns the Binder in the reply back into an ObjectWrapper before recycling the reply.
 * The two differ only in transaction code, 2 or 3.
 */
package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ParcelUtils;
import app.tasks.parcel.RemoteProxyBase;

public final class DynamiteLoaderV2Proxy extends RemoteProxyBase implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final ObjectWrapper createModuleWrapper(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = createRequest();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second wrapper is written last. Reordering these writes would shift every value the
        // receiving side reads by position.
        ParcelUtils.writeWrapper(parcel, objectWrapper2);
        Parcel reply = transactWithReply(2, parcel);
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper createModuleWrapperWithLoader(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = createRequest();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelUtils.writeWrapper(parcel, objectWrapper2);
        // Identical parcel to createModuleWrapper; only the code 3 tells the two requests apart.
        Parcel reply = transactWithReply(3, parcel);
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
