/*
 * Rebuilds a StringParcelable from a safe-parcel stream. Field 15 supplies the string, and every
 * other field is skipped. If field 15 never appears, the string stays null, and if it appears
 * twice, the last value wins. ensureAtEnd checks that reading stopped exactly at the object's end.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;


public final class SingleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position at which this object's fields
        // end.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        while (parcel.dataPosition() < end) {
            int nextField = parcel.readInt();
            // the low 16 bits of the header hold the field id; only field 15 is read
            switch (65535 & nextField) {
                case 15:
                    s = SafeParcelReader.createString(parcel, nextField);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, nextField);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringParcelable(s);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator so that arrays of the right element type can be built.
        return new StringParcelable[size];
    }
}
