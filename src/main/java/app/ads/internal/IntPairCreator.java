/*
 * Rebuilds IntPair objects from a safe-parcel encoded Parcel.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


public final class IntPairCreator implements Parcelable.Creator {

    public final Object[] newArray(int size) {
        return new IntPair[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position of the object bounds the field loop below.
        int marker = SafeParcelReader.validateObjectHeader(parcel);

        // A field absent from the parcel keeps its default of 0.
        int container = 0;
        int accumulator = 0;

        while (parcel.dataPosition() < marker) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; id 1 fills accumulator, id 2 fills
            // container, and any other id is skipped.
            int field = 0xffff & header;

            if (field != 1) {
                if (field != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    container = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                accumulator = SafeParcelReader.readInt(parcel, header);
            }
        }

        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, marker);
        // Arguments go in field order: accumulator (field 1), then container (field 2).
        return new IntPair(accumulator, container);
    }
}
