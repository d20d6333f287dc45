package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelHelper;

public final class ParcelCreatorInfo implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int dataPosition = ParcelHelper.readHeader(parcel);
        int maxCacheEntries = 0;
        int expireSeconds = 0;
        int gravityY = 0;
        int gravityX = 0;
        int minCompressThreshold = 0;
        int transitionFlags = 0;
        while (parcel.dataPosition() < dataPosition) {
            int readInt = parcel.readInt();
            switch ((short) readInt) {
                case (short) 1:
                    maxCacheEntries = ParcelHelper.readIntField(parcel, readInt);
                    break;
                case (short) 2:
                    expireSeconds = ParcelHelper.readIntField(parcel, readInt);
                    break;
                case (short) 3:
                    gravityY = ParcelHelper.readIntField(parcel, readInt);
                    break;
                case (short) 4:
                    gravityX = ParcelHelper.readIntField(parcel, readInt);
                    break;
                case (short) 5:
                    str = ParcelHelper.readString(parcel, readInt);
                    break;
                case (short) 6:
                    minCompressThreshold = ParcelHelper.readIntField(parcel, readInt);
                    break;
                case (short) 7:
                    transitionFlags = ParcelHelper.readIntField(parcel, readInt);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.finishReading(parcel, dataPosition);
        return new CacheConfig(maxCacheEntries, expireSeconds, gravityY, gravityX, str, minCompressThreshold, transitionFlags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CacheConfig[size];
    }
}
