/*
 * Rebuilds a BinderPair from a safe-parcel encoded Parcel. It reads the object header, then reads
 * field headers until the end position, keeping fields 1 and 2 as binders and skipping any other
 * id.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;


public final class BinderPairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerSize = SafeParcelReader.validateObjectHeader(parcel);
        IBinder b1 = null;
        IBinder b2 = null;

        while (parcel.dataPosition() < headerSize) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header
            switch (0xffff & header) {
                case 1:
                    b1 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 2:
                    b2 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if reading stopped anywhere other than the end position. A field that is absent
        // from the parcel leaves its binder null.
        SafeParcelReader.ensureAtEnd(parcel, headerSize);
        return new BinderPair(b1, b2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory that Parcelable.Creator requires for typed arrays.
        return new BinderPair[i];
    }
}
