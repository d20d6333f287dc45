/*
 * Receives incoming binder transactions for an ad-loader interface and sends each transaction code
 * to an abstract method that a subclass implements. The BinderStub base is constructed with the
 * interface descriptor. dispatchTransaction reads any arguments from the request parcel, calls the
 * matching method, and then writes a no-exception header into the reply, followed by the return
 * value if there is one.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdLoaderStub extends BinderStub implements ClientInterface {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {

            case 3:
                boolean isEnabled = isEnabled();
                // The no-exception header has to come before the value, because the reading side
                // checks for an exception before it reads any result.
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, isEnabled);
                return true;
            case 4:
                String version = getVersion();
                parcel2.writeNoException();
                parcel2.writeString(version);
                return true;
            case 1:
                AdRequestParcel2 request = (AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR);
                notifyEvent(request);
                parcel2.writeNoException();
                return true;
            case 2:
                String id = getId();
                parcel2.writeNoException();
                parcel2.writeString(id);
                return true;
            case 5:
                AdRequestParcel2 adRequestParcel2 = (AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR);
                sendResult(adRequestParcel2, parcel.readInt());
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
