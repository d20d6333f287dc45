/*
 * Decodes a UserPropertyRecord from a SafeParcel. The object header gives the end position, and
 * each field header is read and routed by id into a local. Once ensureAtEnd confirms the read
 * stopped exactly at that end, the locals go to the constructor in id order. newArray backs
 * Parcelable's typed array creation.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads a UserPropertyRecord from the tagged fields its writeToParcel writes (2 to 25). Unknown ids
 * are skipped; absent fields keep null, 0 or false.
 */
public final class UserPropertyCreator implements Parcelable.Creator<UserPropertyRecord> {
    @Override
    public final UserPropertyRecord createFromParcel(Parcel parcel) {
        // end is the absolute position just past this object's data; whatever follows in the
        // parcel begins there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        String origin = null;
        String value = null;
        String triggerEventName = null;
        String timedOutEventName = null;
        String timedOutEventNameAlt = null;
        String sourceSystem = null;
        String appId = null;
        String eventName = null;
        long triggerTimeout = 0;
        long creationTimestamp = 0;
        long timeToLive = 0;
        long lastEventTimestamp = 0;
        long eventTimestampOffset = 0;
        long eventTimestamp = 0;
        int dataType = 0;
        // Primitive locals fall back to false or 0 when their id is missing, so a missing flag
        // reads the same as one written as false.
        boolean active = false;
        boolean expired = false;
        boolean debugMode = false;
        boolean isPublic = false;
        boolean isEnabled = false;
        // Boxed so that an absent field 21 stays null instead of becoming false.
        Boolean ignored = null;
        List<String> tags = null;
        // Ids can arrive in any order; when an id repeats, the last value read wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: packageName = SafeParcelReader.createString(parcel, header); break;
                case 3: origin = SafeParcelReader.createString(parcel, header); break;
                case 4: value = SafeParcelReader.createString(parcel, header); break;
                case 5: triggerEventName = SafeParcelReader.createString(parcel, header); break;
                case 6: triggerTimeout = SafeParcelReader.readLong(parcel, header); break;
                case 7: creationTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 8: timedOutEventName = SafeParcelReader.createString(parcel, header); break;
                case 9: active = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: expired = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: timeToLive = SafeParcelReader.readLong(parcel, header); break;
                case 12: timedOutEventNameAlt = SafeParcelReader.createString(parcel, header); break;
                case 13: lastEventTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 14: eventTimestampOffset = SafeParcelReader.readLong(parcel, header); break;
                case 15: dataType = SafeParcelReader.readInt(parcel, header); break;
                case 16: debugMode = SafeParcelReader.readBoolean(parcel, header); break;
                case 17: isPublic = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: isEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: sourceSystem = SafeParcelReader.createString(parcel, header); break;
                // No case exists for id 20, so a field with that id goes to the default branch and
                // is skipped.
                case 21: ignored = SafeParcelReader.readBooleanObject(parcel, header); break;
                case 22: eventTimestamp = SafeParcelReader.readLong(parcel, header); break;
                // When field 23 is absent, tags stays null rather than becoming an empty list.
                case 23: tags = SafeParcelReader.createStringList(parcel, header); break;
                case 24: appId = SafeParcelReader.createString(parcel, header); break;
                case 25: eventName = SafeParcelReader.createString(parcel, header); break;
                // Skipping uses the length in the header, so an unknown field leaves the position
                // at the next header.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the field ids from 2 to 25, leaving out 20. Swapping two
        // same-typed arguments, such as two of the many strings or longs, would still compile and
        // silently mix fields.
        return new UserPropertyRecord(packageName, origin, value, triggerEventName, triggerTimeout, creationTimestamp, timedOutEventName,
                active, expired, timeToLive, timedOutEventNameAlt, lastEventTimestamp, eventTimestampOffset, dataType, debugMode, isPublic,
                isEnabled, sourceSystem, ignored, eventTimestamp, tags, appId, eventName);
    }

    @Override
    public final UserPropertyRecord[] newArray(int size) {
        return new UserPropertyRecord[size];
    }
}
