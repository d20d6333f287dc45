/*
 * Rebuilds a ParcelableConfig2 from its safe-parcel form. It validates the object header to get
 * the end position, then reads field headers until it reaches that end. It stores each of the five
 * known ids and skips any other id. Fields that are absent keep 0 or null.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableConfig2 back from the fields its writeToParcel writes (1 to 5). */
public final class ParcelableConfig2Creator implements Parcelable.Creator<ParcelableConfig2> {
    @Override
    public final ParcelableConfig2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int logMessageLevel = 0;
        String message = null;
        String userId = null;
        int userIdLevel = 0;
        while (parcel.dataPosition() < end) {
            // The low 16 bits of the header hold the field id, and the rest tells SafeParcelReader
            // the field's length.
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    logMessageLevel = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    userId = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    userIdLevel = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their length, so the fields that follow are still
                    // read at the right place.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at end, which catches a field whose length was
        // misread.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field-id order: userIdLevel (id 5) comes third,
        // before the two strings.
        return new ParcelableConfig2(version, logMessageLevel, userIdLevel, message, userId);
    }

    @Override
    public final ParcelableConfig2[] newArray(int size) {
        return new ParcelableConfig2[size];
    }
}
