/*
 * Rebuilds AppSettings from a safe-parcel. It reads the object header to find where the object
 * ends, then loops over tagged fields and routes each one by the id in the low 16 bits of its
 * header int. Fields written by AppSettings.writeToParcel under ids 2 to 10 are read, and unknown
 * ids are skipped so newer writers stay readable. Any field missing from the parcel keeps its
 * local default below.
 */
package ads.signals;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String json = null;
        boolean enabled = false;
        boolean visible = false;
        boolean debug = false;
        float scale = 0.0F;
        // A missing mode defaults to 0 here, unlike the -1 set by the short AppSettings
        // constructor.
        int mode = 0;
        boolean active = false;
        boolean locked = false;
        boolean autoStart = false;
        // Each iteration consumes one field header plus its payload; the reader helpers take info
        // to know how large that payload is.
        while (in.dataPosition() < end) {
            int info = in.readInt();
            // The low 16 bits hold the field id.
            switch (info & 0xffff) {
                case 2:
                    enabled = SafeParcelReader.readBoolean(in, info);
                    break;
                case 3:
                    visible = SafeParcelReader.readBoolean(in, info);
                    break;
                case 4:
                    json = SafeParcelReader.createString(in, info);
                    break;
                case 5:
                    debug = SafeParcelReader.readBoolean(in, info);
                    break;
                case 6:
                    scale = SafeParcelReader.readFloat(in, info);
                    break;
                case 7:
                    mode = SafeParcelReader.readInt(in, info);
                    break;
                case 8:
                    active = SafeParcelReader.readBoolean(in, info);
                    break;
                case 9:
                    locked = SafeParcelReader.readBoolean(in, info);
                    break;
                case 10:
                    autoStart = SafeParcelReader.readBoolean(in, info);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, info);
                    break;
            }
        }
        // This checks that the loop stopped exactly at the end offset, so a field that overran it
        // makes the parcel invalid.
        SafeParcelReader.ensureAtEnd(in, end);
        return new AppSettings(enabled, visible, json, debug, scale, mode, active, locked, autoStart);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppSettings[size];
    }
}
