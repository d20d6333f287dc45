/*
 * Parcelable creator that reads a safe-parcel header, then reads fields up to the header's end. It
 * takes field 1 as a String and field 2 as a Bundle, skips any other field, and builds a
 * StringBundleHolder from the two.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


public final class StringBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields stay null, and a repeated field overwrites the earlier value.
        String str = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // low 16 bits of the header hold the field id
            int fieldId = i & 65535;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, i);
                } else {
                    bundle = SafeParcelReader.createBundle(parcel, i);
                }
            } else {
                str = SafeParcelReader.createString(parcel, i);
            }
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringBundleHolder(str, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringBundleHolder[i];
    }
}
