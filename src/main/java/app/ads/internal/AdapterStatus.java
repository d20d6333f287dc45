/*
 * A parcelable record of one adapter's initialization result. The constructor fixes its four
 * fields, writeToParcel writes them as safe-parcel fields 1 to 4, and the CREATOR from
 * ResultParcelCreator reads them back on the other side of the process boundary.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/** One adapter's initialization state: its class name, whether it is ready, its latency and a description. */
public final class AdapterStatus extends AbstractSafeParcelable {
    /**
     * The reading side; it has to stay in step with the field ids that writeToParcel uses.
     */
    public static final Parcelable.Creator<AdapterStatus> CREATOR = new ResultParcelCreator();

    public final String name;
    /**
     * True when the adapter reported itself ready.
     */
    public final boolean state;
    public final int latency;
    public final String description;

    public AdapterStatus(String name, boolean state, int latency, String description) {
        this.name = name;
        this.state = state;
        this.latency = latency;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 1-4 as ResultParcelCreator reads them.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null name writes no field 1 at all, so the reader keeps its own
        // default for that field.
        SafeParcelWriter.writeString(dest, 1, name, false);
        SafeParcelWriter.writeBoolean(dest, 2, state);
        SafeParcelWriter.writeInt(dest, 3, latency);
        SafeParcelWriter.writeString(dest, 4, description, false);
        // Patches the header from the start position that beginObjectHeader returned, so the
        // reader can skip fields it does not know.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
