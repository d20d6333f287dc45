/*
 * Safe-parcelable wrapper for a single int, written with SafeParcelWriter and read back through
 * IntParcelableCreator.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

public final class IntParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new IntParcelableCreator();
    public final int type;

    public IntParcelable(int type) {
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The value is stored as field id 2, which the reading side must use; finishObjectHeader
        // must follow to complete the header.
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
