/*
 * Rebuilds an EventInfo from a parcel in SafeParcelable format by reading tagged fields up to the
 * object's end position, then passing them to the constructor. It also allocates EventInfo arrays
 * of a given size.
 */
package app.measurement;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


public final class SessionInfoCreator implements Parcelable.Creator {
    @Override

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: zero time and null name, bundle and
        // origin.
        long time = 0;
        String name = null;
        BundleWrapper bundleWrapper = null;
        String origin = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id: 2 is name, 3 the bundle, 4 origin
            // and 5 time. Any other id is skipped, so extra fields are passed over instead of
            // failing the read.
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            time = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        origin = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    bundleWrapper = SafeParcelReader.createParcelable(parcel, header, BundleWrapper.CREATOR);
                }
            } else {
                name = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventInfo(name, bundleWrapper, origin, time);
    }

    @Override

    public final Object[] newArray(int size) {
        return new EventInfo[size];
    }
}
