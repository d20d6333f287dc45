/*
 * Carries one request's settings as eight final fields and writes them to a Parcel in the
 * safe-parcel format, with field ids 1 to 8 in declaration order. The CREATOR rebuilds an instance
 * from a parcel, so it has to read the same ids that writeToParcel writes.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;


public final class AdRequestParcel4 extends AbstractSafeParcelable {
    /**
     * The reading side: SettingsCreator has to agree with the ids and types used in writeToParcel.
     */
    public static final Parcelable.Creator<AdRequestParcel4> CREATOR =
            new SettingsCreator();
    public final boolean enabled;
    public final String name;
    public final int version;
    public final byte[] data;
    public final String[] tags;
    public final String[] labels;
    public final boolean flagged;
    public final long timestamp;

    public AdRequestParcel4(boolean enabled, String name, int version,
                     byte[] data, String[] tags, String[] labels,
                     boolean flagged, long timestamp) {
        this.enabled = enabled;
        this.name = name;
        this.version = version;
        this.data = data;
        this.tags = tags;
        this.labels = labels;
        this.flagged = flagged;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header position and finishObjectHeader patches the
        // object's size in at that spot, so every field write has to happen between the two calls.
        // With the writeNull argument false, a null name, data, tags or labels is left out of the
        // parcel rather than written as an empty field.
        int pos = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, enabled);
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeInt(out, 3, version);
        SafeParcelWriter.writeByteArray(out, 4, data, false);
        SafeParcelWriter.writeStringArray(out, 5, tags, false);
        SafeParcelWriter.writeStringArray(out, 6, labels, false);
        SafeParcelWriter.writeBoolean(out, 7, flagged);
        SafeParcelWriter.writeLong(out, 8, timestamp);
        SafeParcelWriter.finishObjectHeader(out, pos);
    }
}
