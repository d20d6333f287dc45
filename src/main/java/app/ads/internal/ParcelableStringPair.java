/*
 * A parcelable pair of strings, written in safe-parcel form with first as field 1 and second as
 * field 2.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableStringPair extends AbstractSafeParcelable {

    /**
     * The CREATOR is what Android uses to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new StringPairCreator();

    public final String second;
    public final String first;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is opened before the fields and closed after them, so the total length can be
        // recorded at the start offset.
        int startOffset = SafeParcelWriter.beginObjectHeader(parcel);
        // With false for writing nulls, a null string is left out rather than written, so a reader
        // sees that field as absent.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, startOffset);
    }

    public ParcelableStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
