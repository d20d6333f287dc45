/*
 * Wraps one int so it can cross a Parcel as a safe-parcel object; CREATOR builds it back from the
 * parcel.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/** A parcelable int, field 2 (read back by ParcelCreator2). */
public final class SingleIntParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleIntParcelable> CREATOR = new ParcelCreator2();

    public final int value;

    public SingleIntParcelable(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The start position is kept so finishObjectHeader can go back and fill in the object's
        // length once field 2 is written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, value);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
