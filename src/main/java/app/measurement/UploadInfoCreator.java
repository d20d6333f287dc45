/*
 * Rebuilds an UploadInfo from a SafeParcel-framed Parcel. validateObjectHeader yields the end
 * position, and the loop reads field headers and routes each by id until that position.
 * ensureAtEnd then checks that reading stopped exactly there before the constructor runs. newArray
 * serves Parcelable's typed array creation.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an UploadInfo from tagged fields: 1 value type, 2 name, 3 timestamp, 4 long, 5 float,
 * 6 string, 7 origin, 8 double. Unknown ids are skipped.
 */
public final class UploadInfoCreator implements Parcelable.Creator<UploadInfo> {
    @Override
    public final UploadInfo createFromParcel(Parcel parcel) {
        // The returned end is an absolute parcel position, so the loop compares it with
        // dataPosition rather than counting bytes read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int valueType = 0;
        String name = null;
        long timestamp = 0;
        // The value fields are boxed, so a field absent from the parcel stays null and can be told
        // apart from a written zero; valueType and timestamp are primitive and default to 0.
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // Fields may arrive in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs after the loop, so a field whose length carried the position past end is rejected
        // rather than silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UploadInfo(valueType, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final UploadInfo[] newArray(int size) {
        return new UploadInfo[size];
    }
}
