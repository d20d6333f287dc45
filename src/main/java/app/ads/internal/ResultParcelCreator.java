/*
 * Reads an AdapterStatus from a safe-parcel stream. It loops over field headers until the end
 * offset taken from the object header, reads the four known fields and skips the others. It then
 * checks that the read ended exactly at that offset.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends. The loop stops
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        String str = null;
        String str2 = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch ((char) readInt) {
                // Field 1 becomes the constructor's first string, and field 4 becomes its last
                // argument.
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their length, so a writer that adds fields does
                    // not break this reader.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fields that are absent keep their defaults: null strings, false and 0.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdapterStatus(str, z, i, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdapterStatus[i];
    }
}
