/*
 * Rebuilds a ParcelableMessage from its safe-parcel form. It validates the object header to find
 * the end, reads each field header and stores the four known fields. It then checks that reading
 * stopped exactly at the end and builds the message. Absent fields leave null or 0.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ParcelableMessage back: name (1), timestamp (2), payload (3), extras (4); unknown fields are skipped. */
public final class ParcelableMessageCreator implements Parcelable.Creator<ParcelableMessage> {
    @Override
    public ParcelableMessage createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        long timestamp = 0;
        AdResponseParcel payload = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // The timestamp is read as a long, and it stays 0 if field 2 is absent.
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    // The payload is built by AdResponseParcel.CREATOR and stays null if field 3
                    // is absent.
                    payload = SafeParcelReader.createParcelable(parcel, header, AdResponseParcel.CREATOR);
                    break;
                case 4:
                    // The extras are read as a Bundle and stay null if field 4 is absent.
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableMessage(name, timestamp, payload, extras);
    }

    @Override
    public ParcelableMessage[] newArray(int size) {
        // Parcel uses this to create typed arrays, whose elements start as null.
        return new ParcelableMessage[size];
    }
}
