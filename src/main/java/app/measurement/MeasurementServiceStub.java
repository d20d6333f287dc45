/*
 * Receives IMeasurementService Binder transactions and maps each transaction code to a call on one
 * of the abstract service methods that subclasses implement. For each known code,
 * dispatchTransaction reads the arguments from the data parcel in a fixed order, makes the call,
 * writes an empty exception header to the reply and then any result. Unknown codes are left
 * unhandled by returning false.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;
import app.tasks.parcel.BinderStub;

import java.util.List;

/**
 * Server-side handler responsible for dispatching the actual measurement data
 * (events, attributes).
 */
public abstract class MeasurementServiceStub extends BinderStub implements IMeasurementService {
    public MeasurementServiceStub() {
        // BinderStub receives this descriptor as the interface name, and the calling side has to
        // use the same string.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        List list;
        String string;
        switch (code) {
            case 1:
                logEvent(ParcelUtils.readParcelable(data, EventInfo.CREATOR), ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                // writeNoException comes first in every handled case so the caller can read the
                // exception header before any return value.
                reply.writeNoException();
                return true;
            case 2:
                storeUserAttribute(ParcelUtils.readParcelable(data, UploadInfo.CREATOR), ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                reply.writeNoException();
                return true;
            case 4:
                endSession(ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                reply.writeNoException();
                return true;
            case 5:
                registerListener(ParcelUtils.readParcelable(data, EventInfo.CREATOR), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                unregisterAppInfo(ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                reply.writeNoException();
                return true;
            case 7:
                // Booleans travel as ints: 0 is false, and any nonzero value, such as 1 or -1, is
                // true.
                list = getAllUserAttributes(ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR), data.readInt() != 0);
                reply.writeNoException();
                // writeTypedList writes the list size and then each element, or a size of -1 for a
                // null list.
                reply.writeTypedList(list);
                return true;
            case 9:
                byte[] eventPayload = getEventPayload(ParcelUtils.readParcelable(data, EventInfo.CREATOR), data.readString());
                reply.writeNoException();
                // writeByteArray also records the array length so the caller can size its array.
                reply.writeByteArray(eventPayload);
                return true;
            case 10:
                // Code 10 takes no parcelable: it reads a long followed by three strings.
                logEventAtTime(data.readLong(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 11:
                string = getAppInstanceId(ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                reply.writeNoException();
                reply.writeString(string);
                return true;
            case 12:
                setConditionalProperty(ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR), ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                reply.writeNoException();
                return true;
            case 13:
                deleteConditionalProperty(ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR));
                reply.writeNoException();
                return true;
            case 14:
                // Here the boolean comes before the UserPropertyRecord, unlike code 7, where the
                // record is read first.
                list = getUserAttributes(data.readString(), data.readString(), data.readInt() != 0, ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            case 15:
                list = getUserAttributesByOrigin(data.readString(), data.readString(), data.readString(), data.readInt() != 0);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            case 16:
                list = getConditionalPropertiesForApp(data.readString(), data.readString(), ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            case 17:
                list = getConditionalProperties(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            case 18:
                resetMeasurement(ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                reply.writeNoException();
                return true;
            case 19:
                logEventBundle(ParcelUtils.readParcelable(data, Bundle.CREATOR), ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                reply.writeNoException();
                return true;
            case 20:
                resetData(ParcelUtils.readParcelable(data, UserPropertyRecord.CREATOR));
                reply.writeNoException();
                return true;
            default:
                // false tells BinderStub the code was not handled here, and the reply is left
                // untouched.
                return false;
        }
    }
}
