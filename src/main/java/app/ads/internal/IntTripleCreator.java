package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import shared.parcel.safe.ParcelHelper;

public final class IntTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) field) {
                case 1:
                    first = ParcelHelper.readInt(parcel, field);
                    break;
                case 2:
                    second = ParcelHelper.readInt(parcel, field);
                    break;
                case 3:
                    third = ParcelHelper.readInt(parcel, field);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, field);
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new VersionInfo(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfo[size];
    }
}
