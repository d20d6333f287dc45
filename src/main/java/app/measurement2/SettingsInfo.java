/*
 * Carries the settings the startup task hands to the measurement service's initialize, written to
 * a Parcel in the SafeParcelable format. writeToParcel numbers the fields 1 to 7 in declaration
 * order, and a reader must use the same numbers to get each value back.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The settings the launcher starts the measurement service with.
 */
public final class SettingsInfo extends AbstractSafeParcelable {
    /**
     * Android looks up a parcelable's factory under the name CREATOR.
     */
    public static final ParcelableEventCreator CREATOR = new ParcelableEventCreator();
    public final long version;
    public final long sessionTimestamp;
    public final boolean enabled;
    public final String appId;
    public final String gmpAppId;
    public final String packageName;
    public final Bundle metadata;

    public SettingsInfo(long version, long sessionTimestamp, boolean enabled, String appId, String gmpAppId, String packageName, Bundle metadata) {
        this.version = version;
        this.sessionTimestamp = sessionTimestamp;
        this.enabled = enabled;
        this.appId = appId;
        this.gmpAppId = gmpAppId;
        this.packageName = packageName;
        this.metadata = metadata;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // later fills in the length. Every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, version);
        SafeParcelWriter.writeLong(parcel, 2, sessionTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 3, enabled);
        // With false, a null string or bundle writes no field at all rather than a null marker.
        SafeParcelWriter.writeString(parcel, 4, appId, false);
        SafeParcelWriter.writeString(parcel, 5, gmpAppId, false);
        SafeParcelWriter.writeString(parcel, 6, packageName, false);
        SafeParcelWriter.writeBundle(parcel, 7, metadata, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
