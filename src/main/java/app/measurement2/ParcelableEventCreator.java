/*
 * Parcelable creator that rebuilds SettingsInfo objects from the SafeParcel format.
 * createFromParcel reads the object header to learn where the object ends, then loops over the
 * fields, dispatching on each field's id. Fields with unknown ids are skipped, and at the end the
 * reader checks that the parcel stopped exactly at the object's end.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i;
        int parcelableSize;
        i = SafeParcelReader.validateObjectHeader(parcel);
        String str;
        String str2;
        String str3;
        Bundle bundle;
        long ölen;
        long longValue;
        boolean booleanValue;
        // Fields that are missing from the parcel keep these defaults: zero, false or null.
        ölen = 0L;
        longValue = 0L;
        booleanValue = false;
        str = null;
        str2 = null;
        str3 = null;
        bundle = null;
        while (parcel.dataPosition() < i) {
            parcelableSize = parcel.readInt();
            // Each field header keeps the field id in its low 16 bits. The full header is still
            // passed to the reader, which needs it to find the field's size.
            switch (65535 & parcelableSize) {
                case 1:
                    longValue = SafeParcelReader.readLong(parcel, parcelableSize);
                    break;
                case 2:
                    ölen = SafeParcelReader.readLong(parcel, parcelableSize);
                    break;
                case 3:
                    booleanValue = SafeParcelReader.readBoolean(parcel, parcelableSize);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, parcelableSize);
                    break;
                case 5:
                    str2 = SafeParcelReader.createString(parcel, parcelableSize);
                    break;
                case 6:
                    str3 = SafeParcelReader.createString(parcel, parcelableSize);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, parcelableSize);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, parcelableSize);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Field ids 1 through 7 map in order to the constructor arguments. For example, id 1
        // becomes the first long argument and id 2 the second.
        return new SettingsInfo(longValue, ölen, booleanValue, str, str2, str3, bundle);
    }

    @Override
    public final Object[] newArray(int position) {
        // Creates the typed array required by Parcelable.Creator; the parameter is the array
        // length.
        return new SettingsInfo[position];
    }

}
