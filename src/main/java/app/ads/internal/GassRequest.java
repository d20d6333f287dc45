package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/** A request to the GASS service: version (field 1), the app's package name (2), the session id (3) (read back by GassRequestCreator). */
public final class GassRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassRequest> CREATOR = new GassRequestCreator();

    public final int version;
    public final String packageName;
    public final String sessionId;

    /** A request of version 1, the one this client sends. */
    public GassRequest(String packageName, String sessionId) {
        this(1, packageName, sessionId);
    }

    public GassRequest(int version, String packageName, String sessionId) {
        this.version = version;
        this.packageName = packageName;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeString(dest, 2, packageName, false);
        SafeParcelWriter.writeString(dest, 3, sessionId, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
