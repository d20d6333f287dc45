/*
 * Writes one string as a safe-parcel object under field id 2.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcel of one string (field 2), as ParcelCreatorString reads it. */
public final class ParcelableString extends app.parcel2.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new ParcelCreatorString();

    public final String data;

    public ParcelableString(String data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginPosition = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null string writes no field 2, so the reader's string keeps its
        // default.
        SafeParcelWriter.writeString(out, 2, data, false);
        SafeParcelWriter.finishObjectHeader(out, beginPosition);
    }
}
