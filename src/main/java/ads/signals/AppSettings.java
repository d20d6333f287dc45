/*
 * Immutable settings value that crosses process boundaries as a safe-parcel. writeToParcel writes
 * each field under a fixed numeric id, and SettingsCreator reads the same ids back into the
 * nine-argument constructor. Ids 2 to 10 must stay matched between the two classes, because the
 * reader routes each value by id and skips any id it does not know.
 */
package ads.signals;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

public final class AppSettings extends AbstractSafeParcelable {

    /**
     * Android finds this creator by the field name CREATOR when it unparcels the object, so the
     * field must stay public and static.
     */
    public static final Parcelable.Creator<AppSettings> CREATOR = new SettingsCreator();

    public final boolean autoStart;
    public final float scale;
    public final String json;
    public final boolean locked;
    public final boolean debug;
    public final boolean visible;
    public final boolean enabled;
    public final int mode;
    public final boolean active;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 2, enabled);
        SafeParcelWriter.writeBoolean(out, 3, visible);
        // The json field may be null, and the false argument means a null string writes no field
        // at all, so the reader keeps its own null default.
        SafeParcelWriter.writeString(out, 4, json, false);
        SafeParcelWriter.writeBoolean(out, 5, debug);
        SafeParcelWriter.writeFloat(out, 6, scale);
        SafeParcelWriter.writeInt(out, 7, mode);
        SafeParcelWriter.writeBoolean(out, 8, active);
        SafeParcelWriter.writeBoolean(out, 9, locked);
        SafeParcelWriter.writeBoolean(out, 10, autoStart);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    public AppSettings(boolean enabled, boolean visible, String json, boolean debug, float scale, int mode, boolean active, boolean locked, boolean autoStart) {
        this.enabled = enabled;
        this.visible = visible;
        this.json = json;
        this.debug = debug;
        this.scale = scale;
        this.mode = mode;
        this.active = active;
        this.locked = locked;
        this.autoStart = autoStart;
    }

    public AppSettings(boolean enabled, boolean visible, boolean active, boolean locked, boolean autoStart) {
        // The short form leaves json null, debug false, scale 0 and mode -1.
        this(enabled, visible, null, false, 0.0F, -1, active, locked, autoStart);
    }
}
