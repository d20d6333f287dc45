/*
 * Parcelable holder of three ints and a label that writes itself in the safe-parcel format,
 * tagging each value with a field id inside an object header.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator2();
    public final int flags;
    public final int type;
    public final String label;
    public final int version;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader fills in the length reserved by beginObjectHeader; the ids 1, 2, 3
        // and 1000 are what a reader matches on, not the write order.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        // Passing false leaves a null label out of the parcel instead of writing a null marker.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeInt(parcel, 3, this.version);
        SafeParcelWriter.writeInt(parcel, 1000, this.flags);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public ConfigParcel(int flags, int type, String label, int version) {
        this.flags = flags;
        this.type = type;
        this.label = label;
        this.version = version;
    }
}
