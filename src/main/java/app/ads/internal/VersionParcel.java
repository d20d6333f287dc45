/*
 * Base for safe parcels that carry an int version as field 1: writeToParcel writes just that field
 * inside an object header, and readVersion reads it back while skipping every other field.
 */
package app.ads.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/** A GASS parcel with a version (field 1): AdViewResponse. */
public abstract class VersionParcel extends AbstractSafeParcelable {

    public final int version;

    protected VersionParcel(int version) {
        this.version = version;
    }

    /** Reads field 1 of the parcel, skipping any other field. */
    static int readVersion(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel without field 1 leaves the version at 0.
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; for example, a header of 0x00040001
            // is field 1.
            if ((65535 & header) == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not end exactly at the end the object header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
