/*
 * Rebuilds a FlagsParcelable from a SafeParcel-encoded Parcel by reading three optional boolean
 * fields by field id and skipping any others. newArray supplies typed arrays for the Parcelable
 * machinery.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


public final class BooleanTripleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, which bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps false.
        boolean first = false;
        boolean second = false;
        boolean third = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header are the field id, so ids 2, 3 and 4 map to the
            // three flags in constructor order.
            switch (65535 & readInt) {
                case 2:
                    first = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    second = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    third = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so parcels with extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagsParcelable(first, second, third);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FlagsParcelable[size];
    }
}
