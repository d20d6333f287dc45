/*
 * Writes an object header with nothing after it, the smallest valid safe-parcel object. When
 * reading, the creator accepts any header and builds an AdSlot, so data from a sender that does
 * include fields still parses.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/**
 * The slot part of an ad response (AdInfoParcel field 33). It carries no fields:
 * reading one skips whatever fields it has.
 */
public final class AdSlot extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdSlot> CREATOR = new Parcelable.Creator<AdSlot>() {
        @Override
        public AdSlot createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // parcel.readInt reads the field header directly, the same value a header read
                // returns. skipUnknownField then uses its size part to move past the value.
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            // Throws if skipping overran the end, meaning a field size pointed past the object.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdSlot();
        }

        @Override
        public AdSlot[] newArray(int size) {
            return new AdSlot[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Beginning and finishing with nothing in between writes a header whose length is zero.
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
