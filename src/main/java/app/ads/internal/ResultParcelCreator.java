package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.common.parcel.ParcelHelper;
import app.ads.internal.c6;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the end position; field headers are read until it.
        int end = ParcelHelper.readHeader(parcel);
        boolean z = false;
        String str = null;
        String str2 = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch ((char) readInt) {
                case 1:
                    str = ParcelHelper.readString(parcel, readInt);
                    break;
                case 2:
                    z = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 3:
                    i = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 4:
                    str2 = ParcelHelper.readString(parcel, readInt);
                    break;
                // Unknown field ids are skipped, so parcels with extra fields still decode.
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.finishHeader(parcel, end);
        // Absent fields keep their defaults: null strings, false and 0.
        return new c6(str, z, i, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new c6[i];
    }
}
