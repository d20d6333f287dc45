/*
 * Decodes incoming binder transactions for the measurement proxy interface and forwards each one
 * to an abstract method that a subclass implements. dispatchTransaction switches on the
 * transaction code and reads the arguments from the data parcel in the order the caller wrote
 * them. Codes without a return value fall through to a shared tail that writes only a no-exception
 * marker. Codes with a result write the marker and then the value, and return early. Unknown codes
 * return false, reporting the transaction as not handled.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;
import app.tasks.parcel.ParcelUtils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper.ObjectWrapperStub;

import java.util.List;
import java.util.Map;

public abstract class AppMeasurementStub extends BinderStub implements AppMeasurementProxy {
    public AppMeasurementStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Bundles are read with ParcelUtils and Bundle.CREATOR, so the sender must have
                // written them with the matching ParcelUtils writer.
                Bundle in1 = (Bundle) ParcelUtils.readParcelable((Parcel) data, Bundle.CREATOR);
                sendBundle((Bundle) in1);
                break;
            case 2:
                Bundle in2 = (Bundle) ParcelUtils.readParcelable((Parcel) data, Bundle.CREATOR);
                Bundle out1 = sendBundleForResult((Bundle) in2);
                // The no-exception marker must come before the result, because the caller reads
                // the reply in that order.
                reply.writeNoException();
                ParcelUtils.writeParcelable((Parcel) reply, out1);
                return true;
            case 3:
                // Java evaluates arguments left to right, so the two strings are read before the
                // bundle, matching the sender's write order.
                postEvent(data.readString(), data.readString(), (Bundle) ParcelUtils.readParcelable((Parcel) data, Bundle.CREATOR));
                break;
            case 4:
                // The strong binder is wrapped as an object-wrapper interface before it is handed
                // on.
                setWrappedValue(data.readString(), data.readString(), ObjectWrapperStub.asInterface(data.readStrongBinder()));
                break;
            case 5:
                // writeMap uses Parcel's untyped value encoding, so every key and value in the
                // returned map must be a type Parcel can write.
                Map out2 = getValueMap(data.readString(), data.readString(), ParcelUtils.readBoolean((Parcel) data));
                reply.writeNoException();
                reply.writeMap((Map) out2);
                return true;
            case 6:
                int out3 = getMaxCount(data.readString());
                reply.writeNoException();
                reply.writeInt(out3);
                return true;
            case 7:
                putBundle((Bundle) ParcelUtils.readParcelable((Parcel) data, Bundle.CREATOR));
                break;
            case 8:
                clearConditionalUserProperty(data.readString(), data.readString(), (Bundle) ParcelUtils.readParcelable((Parcel) data, Bundle.CREATOR));
                break;
            case 9:
                List out4 = getEntries(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeList(out4);
                return true;
            case 10:
                String out5 = getInstanceId();
                reply.writeNoException();
                reply.writeString(out5);
                return true;
            case 11:
                String out6 = getAppId();
                reply.writeNoException();
                reply.writeString(out6);
                return true;
            case 12:
                long out7 = nextSequenceNumber();
                reply.writeNoException();
                reply.writeLong(out7);
                return true;
            case 13:
                startTracking(data.readString());
                break;
            case 14:
                stopTracking(data.readString());
                break;
            case 15:
                attachObject(ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                break;
            case 16:
                String out8 = getCurrentName();
                reply.writeNoException();
                reply.writeString(out8);
                return true;
            case 17:
                String out9 = getCurrentClassName();
                reply.writeNoException();
                reply.writeString(out9);
                return true;
            case 18:
                String out10 = getOrigin();
                reply.writeNoException();
                reply.writeString(out10);
                return true;
            // The reply is left untouched for an unrecognized code.
            default:
                return false;
        }
        // Only the void cases (1, 3, 4, 7, 8, 13, 14 and 15) reach this point; they still need the
        // marker so the caller can check for a remote error.
        reply.writeNoException();
        return true;
    }
}
