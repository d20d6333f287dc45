package app.ads.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/**
 * A parcel that holds no field (its users only hand it on): reading skips every field, writing
 * gives only the object header.
 */
public abstract class FieldlessParcel extends AbstractSafeParcelable {
    public FieldlessParcel() {
    }

    public FieldlessParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(in, in.readInt());
        }
        SafeParcelReader.ensureAtEnd(in, end);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
