/*
 * Rebuilds a VersionInfo from a safe-parcel object by reading the int fields with ids 1, 2 and 3
 * and skipping any other field.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


public final class IntTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object, so the loop stops at the
        // object's boundary even if more data follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        // Absent fields stay 0 and a repeated id keeps its last value, e.g. fields 1=4 and 3=2
        // give VersionInfo(4, 0, 2).
        int third = 0;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) field) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, field);
                    break;
                case 3:
                    third = SafeParcelReader.readInt(parcel, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
            }
        }
        // Checks that reading ended exactly on the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfo(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfo[size];
    }
}
