package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import lib.parcel.util.ParcelHelper;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        int val = 0;

        while(parcel.dataPosition() < end) {
            int temp = parcel.readInt();
            switch (65535 & temp) {
                case 2:
                    val = ParcelHelper.readInt(parcel, temp); 
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, temp); // jump the size of unused data
                    break;
            }
        }

        ParcelHelper.ensureAtEnd(parcel, end);
        return new SingleIntParcelable(val);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SingleIntParcelable[size];
    }
}
