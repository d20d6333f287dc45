package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.parcel.ParcelHelper;

public final class BooleanTripleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        boolean first = false;
        boolean second = false;
        boolean third = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each tag hold the field id; unknown ids are skipped so extra
            // fields do not break reading.
            switch (65535 & readInt) {
                case 2:
                    first = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 3:
                    second = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 4:
                    third = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new FlagsParcelable(first, second, third);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FlagsParcelable[size];
    }
}
