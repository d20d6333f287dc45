/*
 * Rebuilds a ParcelableString from a safe-parcel by reading only field 2 as its text.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorString implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endOffset = SafeParcelReader.validateObjectHeader(parcel);
        String data = null;
        while (parcel.dataPosition() < endOffset) {
            int field = parcel.readInt();
            // Casting to char keeps the low 16 bits, which are the field id.
            switch ((char) field) {
                case 2:
                    data = SafeParcelReader.createString(parcel, field);
                    break;
                default:
                    // Any other id, including 1, is skipped. If field 2 is absent, data stays
                    // null.
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        // Throws if parsing stopped anywhere other than the object's end.
        SafeParcelReader.ensureAtEnd(parcel, endOffset);
        return new ParcelableString(data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableString[size];
    }
}
