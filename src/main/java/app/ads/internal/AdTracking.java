/*
 * A safe parcel with no fields of its own: reading discards every field inside its object header,
 * and writing emits an empty object.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/**
 * The tracking part of an ad response (AdInfoParcel field 44). It carries no fields:
 * reading one skips whatever fields it has.
 */
public final class AdTracking extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdTracking> CREATOR = new Parcelable.Creator<AdTracking>() {
        @Override
        public AdTracking createFromParcel(Parcel parcel) {
            // end is the parcel offset just past this object's fields, as read from its header.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // Each field's header int tells skipUnknownField how far to move, so unknown
                // fields never reach the next reader.
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdTracking();
        }

        @Override
        public AdTracking[] newArray(int size) {
            return new AdTracking[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
