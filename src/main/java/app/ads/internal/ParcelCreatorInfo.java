/*
 * Rebuilds a CacheConfig from a safe-parcel. It reads field headers until the end offset taken
 * from the object header, then sends each of fields 1 to 7 to its local variable. Fields that are
 * absent keep 0, or null for the string.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorInfo implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        // The value returned is the position where this object's data ends, so the loop never
        // reads past it.
        int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
        int maxCacheEntries = 0;
        int expireSeconds = 0;
        int gravityY = 0;
        int gravityX = 0;
        int minCompressThreshold = 0;
        int transitionFlags = 0;
        while (parcel.dataPosition() < dataPosition) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id, so a header whose low half is 5
            // selects the string field. Fields may come in any order, and if an id repeats, the
            // last value wins.
            switch ((short) readInt) {
                case (short) 1:
                    maxCacheEntries = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case (short) 2:
                    expireSeconds = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case (short) 3:
                    gravityY = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case (short) 4:
                    gravityX = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case (short) 5:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case (short) 6:
                    minCompressThreshold = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case (short) 7:
                    transitionFlags = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so data written with
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the reads did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, dataPosition);
        // Field 5's string goes in as the fifth constructor argument, between gravityX and
        // minCompressThreshold.
        return new CacheConfig(maxCacheEntries, expireSeconds, gravityY, gravityX, str, minCompressThreshold, transitionFlags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CacheConfig[size];
    }
}
