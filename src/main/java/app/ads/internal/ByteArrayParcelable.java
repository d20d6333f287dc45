/*
 * Wraps a byte array with a version number so it can be written to a Parcel in safe-parcel form,
 * with the version as field 1 and the array as field 2 inside one object header; CREATOR supplies
 * the reading side.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.parcel2.AbstractSafeParcelable;

public final class ByteArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ByteArrayParcelableCreator();
    public final byte[] payload;
    public final int version;

    public ByteArrayParcelable(byte[] payload) {
        // The single-argument form always uses version 1.
        this(1, payload);
    }

    public ByteArrayParcelable(int version, byte[] payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here replaces the unused flags argument, and
        // finishObjectHeader needs it to fill in the object's length afterwards.
        i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeByteArray(parcel, 2, this.payload, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
