package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class ByteArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        int value = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (65535 & header) {
                case 1:
                    value = ParcelHelper.readIntValue(parcel, header);
                    break;
                case 2:
                    bytes = ParcelHelper.readByteArray(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkHeaderEnd(parcel, end);
        return new ByteArrayParcel(value, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayParcel[size];
    }
}
