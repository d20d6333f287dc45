/*
 * Carries a version, a log level, a message, a user id and a user id level across a Parcel in
 * safe-parcel form. The first constructor fixes the version at 1 and copies the level from a
 * LogEventSink. The second constructor sets every field directly. writeToParcel writes the five
 * fields as ids 1 to 5 inside one object header.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

public final class ParcelableConfig2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableConfig2> CREATOR = new ParcelableConfig2Creator();
    public final int logMessageLevel;
    public final String message;
    public final String userId;
    public final int userIdLevel;
    public final int version;

    public ParcelableConfig2(int logLevel, LogEventSink e, String message, String userId) {
        this.version = 1;
        this.logMessageLevel = logLevel;
        this.message = message;
        this.userId = userId;
        // The sink's level is copied as an int, so later changes to the sink are not seen here.
        this.userIdLevel = e.level;
    }

    public ParcelableConfig2(int version, int logLevel, int userIdLevel, String message, String userId) {
        this.version = version;
        this.logMessageLevel = logLevel;
        this.message = message;
        this.userId = userId;
        this.userIdLevel = userIdLevel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int dest = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.logMessageLevel);
        // With the flag set to false, a null string is left out of the parcel instead of being
        // written as a null marker; ids 1 to 5 must stay stable for anything reading this format.
        SafeParcelWriter.writeString(parcel, 3, this.message, false);
        SafeParcelWriter.writeString(parcel, 4, this.userId, false);
        SafeParcelWriter.writeInt(parcel, 5, this.userIdLevel);
        SafeParcelWriter.finishObjectHeader(parcel, dest);
    }
}
