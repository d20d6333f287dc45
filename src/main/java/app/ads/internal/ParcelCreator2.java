/*
 * Reads a SingleIntParcelable from a safe-parcel encoded Parcel. After the object header is
 * validated, it walks the fields up to the end position, keeps the int from field 2 and skips all
 * the others. It then checks that reading stopped exactly at the end. When field 2 is absent the
 * value stays 0.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int val = 0;

        while(parcel.dataPosition() < end) {
            int temp = parcel.readInt();
            // The low 16 bits of the header word give the field id; the full word is still passed
            // to the reader so it can find the field's size.
            switch (65535 & temp) {
                case 2:
                    val = SafeParcelReader.readInt(parcel, temp); 
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, temp); // jump the size of unused data
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SingleIntParcelable(val);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SingleIntParcelable[size];
    }
}
