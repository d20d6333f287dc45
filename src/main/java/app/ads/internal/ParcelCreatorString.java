package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelHelper;

public final class ParcelCreatorString implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endOffset = ParcelHelper.readHeader(parcel);
        String data = null;
        while (parcel.dataPosition() < endOffset) {
            int field = parcel.readInt();
            switch ((char) field) {
                case 2:
                    data = ParcelHelper.readString(parcel, field);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, field);
                    break;
            }
        }
        ParcelHelper.finishReading(parcel, endOffset);
        return new ParcelableString(data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableString[size];
    }
}
