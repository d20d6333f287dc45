/*
 * Parcels a name and a Bundle as a SafeParcelable object under field ids 1 and 2, which the reader
 * must use for the same values.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/** A named bundle: the name is field 1, the bundle field 2 (read back by StringBundleCreator). */
public final class StringBundleHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringBundleHolder> CREATOR = new StringBundleCreator();

    public final String name;
    public final Bundle bundle;

    public StringBundleHolder(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs to write the
        // object's total length; with writeNull false a null name or bundle is left out rather
        // than written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, name, false);
        SafeParcelWriter.writeBundle(dest, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
