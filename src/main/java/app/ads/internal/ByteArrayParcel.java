/*
 * A byte array with a version number that crosses a Parcel as a safe-parcelable object.
 * writeToParcel writes the version and the bytes under ids 1 and 2, and CREATOR reads them back.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/** A versioned byte array: version is field 1, the bytes field 2 (read back by ByteArrayCreator). */
public final class ByteArrayParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayParcel> CREATOR = new ByteArrayCreator();

    public final int version;
    public final byte[] bytes;

    public ByteArrayParcel(byte[] bytes) {
        // Version 1 is used when a caller supplies only the bytes.
        this(1, bytes);
    }

    public ByteArrayParcel(int version, byte[] bytes) {
        this.version = version;
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        // With false, a null array is left out of the parcel rather than written as a null field.
        SafeParcelWriter.writeByteArray(dest, 2, bytes, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
