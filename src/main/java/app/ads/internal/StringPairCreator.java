package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (65535 & header) {
                case 1:
                    first = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    second = ParcelHelper.readString(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkHeaderEnd(parcel, end);
        return new ParcelableStringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStringPair[size];
    }
}
