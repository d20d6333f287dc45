package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import support.parcel.reader.ParcelHelper;

/**
 * Rebuilds a StringParcelable from a parcel. Fields other than id 15 are skipped, so the string
 * stays null when field 15 is absent.
 */
public final class SingleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's fields stop.
        final int end = ParcelHelper.readHeader(parcel);
        String s = null;
        while (parcel.dataPosition() < end) {
            int nextField = parcel.readInt();
            // the low 16 bits of the header hold the field id; only field 15 is read
            switch (65535 & nextField) {
                case 15:
                    s = ParcelHelper.readString(parcel, nextField);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, nextField);
                    break;
            }
        }
        ParcelHelper.finishObject(parcel, end);
        return new StringParcelable(s);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcelable[size];
    }
}
