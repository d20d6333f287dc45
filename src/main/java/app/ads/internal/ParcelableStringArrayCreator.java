/*
 * Parcelable creator that rebuilds a StringArrayParcelable from its field-tagged parcel form,
 * which holds a string and two string arrays, each read by field number.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;


public final class ParcelableStringArrayCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {//创建StringArrayParcelable array
        return new StringArrayParcelable[i];
    }

    @Override
    public final Object createFromParcel(Parcel source) {//得到StringArrayParcelable对象
        String[] strArr = null;
        int beginHeader = SafeParcelReader.validateObjectHeader(source);
        String[] strArr2 = null;
        String str = null;
        // Reads field headers until the object's end position is reached; fields may arrive in any
        // order, and any field that is absent stays null.
        while (source.dataPosition() < beginHeader) {
            int readInt = source.readInt();
            // The low 16 bits of each header hold the field number: 1 is the string, 2 is the
            // first array and 3 is the second array.
            switch (0xffff & readInt) {
                case 1:
                    str = SafeParcelReader.createString(source, readInt);
                    break;
                case 2:
                    strArr2 = SafeParcelReader.createStringArray(source, readInt);
                    break;
                case 3:
                    strArr = SafeParcelReader.createStringArray(source, readInt);
                    break;
                default:
                    // Unknown fields are skipped by their declared size, so extra fields do not
                    // stop parsing.
                    SafeParcelReader.skipUnknownField(source, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, beginHeader);
        // The constructor arguments follow field numbers 1, 2 and 3 in that order.
        return new StringArrayParcelable(str, strArr2, strArr);
    }
}
