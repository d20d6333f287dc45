/*
 * Holds two immutable strings, label and payload, and writes them to a Parcel in the safe-parcel
 * field layout. The static CREATOR is what Parcelable uses to rebuild instances.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;


public final class AdIdParcel extends app.parcel2.AbstractSafeParcelable {
    public final String label;
    public final String payload;

    public static final Parcelable.Creator<AdIdParcel> CREATOR = new AdIdParcelCreator();

    public AdIdParcel(String label, String payload) {
        this.label = label;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header start position is kept so that finishObjectHeader can fill in the object's
        // length. Field ids 1 and 2 are the keys a reader uses to find each value. Because
        // writeNull is false, a null string is left out of the parcel rather than written.
        int beginPosition = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, label, false);
        SafeParcelWriter.writeString(out, 2, payload, false);
        SafeParcelWriter.finishObjectHeader(out, beginPosition);
    }
}
