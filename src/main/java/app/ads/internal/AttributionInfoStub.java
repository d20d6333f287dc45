/*
 * Receiving side of a binder interface identified by one descriptor string, which both asInterface
 * and the constructor use. dispatchTransaction answers code 2 with the string from getSignalId and
 * code 3 with the list from getSignalList. Each reply is written after a no-exception marker so
 * the caller can read it. Any other code returns false, marking the call as not handled here.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AttributionInfoStub extends BinderStub implements ISignalService {

    /**
     * A null binder gives null, and a same-process implementation is returned directly without a
     * proxy.
     */
    public static ISignalService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof ISignalService) {
            return (ISignalService) queryLocalInterface;
        }
        return new AttributionInfoProxy(iBinder);
    }

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 2:
                String signalId = getSignalId();
                parcel2.writeNoException();
                parcel2.writeString(signalId);
                break;
            case 3:
                List<NativeAdImage> signalList = getSignalList();
                parcel2.writeNoException();
                parcel2.writeList(signalList);
                break;
            default:
                return false;
        }
        return true;
    }
}
