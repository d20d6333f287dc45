/*
 * Lets AdInfoParcel carry field 28 as a nested object. Writing and reading both go through the
 * usual header-and-length framing, even though there is no payload between them.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/**
 * The format part of an ad response (AdInfoParcel field 28). It carries no fields:
 * reading one skips whatever fields it has.
 */
public final class AdFormatSpec extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdFormatSpec> CREATOR = new Parcelable.Creator<AdFormatSpec>() {
        @Override
        public AdFormatSpec createFromParcel(Parcel parcel) {
            // validateObjectHeader returns this object's end offset, so the loop stops at its own
            // length and leaves the enclosing parcel's later fields unread.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // Each field begins with an int header holding its id and size, and skipping jumps
                // past that size.
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            // Throws if skipping ended anywhere but the end offset.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdFormatSpec();
        }

        @Override
        public AdFormatSpec[] newArray(int size) {
            return new AdFormatSpec[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes a header whose patched length covers zero bytes, so the reading loop above exits
        // at once.
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
