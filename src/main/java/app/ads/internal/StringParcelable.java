/*
 * Parcelable carrying one string, written in safe-parcel format as field id 15 between the object
 * header's start and finish. Only the one-argument constructor builds an instance; the no-argument
 * one throws NullPointerException.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.AbstractSafeParcelable;

public final class StringParcelable extends AbstractSafeParcelable {
    public StringParcelable() {
        throw null;
    }

    public StringParcelable(String value) {
        this.text = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int position) {
        int startPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null text writes no field at all.
        SafeParcelWriter.writeString(parcel, 15, this.text, false);
        SafeParcelWriter.finishObjectHeader(parcel, startPosition);
    }

    public final String text;

    public static final Parcelable.Creator<StringParcelable> CREATOR = new SingleStringCreator();

}
