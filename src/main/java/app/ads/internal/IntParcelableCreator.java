package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.internal.safeparcel.ParcelHelper;

/**
 * Reads an `IntParcelable` whose single value is field id 2.
 */
public final class IntParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelHelper.readHeader(parcel);
        int i = 0;
        // Reads headers until the object's end position. Unknown ids are skipped, so extra fields
        // from a newer writer are tolerated.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The field id is in the low 16 bits of the header.
            if ((65535 & readInt) != 2) {
                ParcelHelper.skipUnknownField(parcel, readInt);
            } else {
                // If id 2 repeats, the last value wins. If it is absent, the value stays 0.
                i = ParcelHelper.readIntValue(parcel, readInt);
            }
        }
        ParcelHelper.validateObjectHeader(parcel, readHeader);
        return new IntParcelable(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntParcelable[i];
    }
}
