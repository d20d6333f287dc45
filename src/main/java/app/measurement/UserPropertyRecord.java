/*
 * Immutable, parcelable record of property and event details (names, timestamps, flags and tags)
 * encoded with the Play services safe-parcel format. writeToParcel writes each field under a fixed
 * numeric id between begin and finish header calls, and CREATOR supplies the reading side. Two
 * constructors fill the same fields: one checks packageName and normalizes origin, the other
 * copies every argument as given in parcel id order.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserPropertyRecord extends AbstractSafeParcelable {
    /**
     * Rebuilds records from a Parcel, so the ids written in writeToParcel must stay in step with
     * what it decodes.
     */
    public static final Parcelable.Creator<UserPropertyRecord> CREATOR = new UserPropertyCreator();
    public final String packageName;
    public final String origin;
    public final String value;
    public final long timeToLive;
    public final String triggerEventName;
    public final long triggerTimeout;
    public final long creationTimestamp;
    public final String timedOutEventName;
    public final boolean active;
    public final boolean expired;
    public final String timedOutEventNameAlt;
    public final long lastEventTimestamp;
    public final long eventTimestampOffset;
    public final int dataType;
    public final boolean debugMode;
    public final boolean isPublic;
    public final boolean isEnabled;
    public final String sourceSystem;
    /**
     * A nullable Boolean: null leaves id 21 out of the parcel entirely, which is distinct from
     * writing false.
     */
    public final Boolean ignored;
    public final long eventTimestamp;
    public final List<String> tags;
    public final String appId;
    public final String eventName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // later fills in the total length, so every field write must sit between the two.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null string is skipped rather than written, so the reader sees
        // that id as absent; ids start at 2, and 1 and 20 are never used.
        SafeParcelWriter.writeString(dest, 2, this.packageName, false);
        SafeParcelWriter.writeString(dest, 3, origin, false);
        SafeParcelWriter.writeString(dest, 4, value, false);
        SafeParcelWriter.writeString(dest, 5, triggerEventName, false);
        SafeParcelWriter.writeLong(dest, 6, triggerTimeout);
        SafeParcelWriter.writeLong(dest, 7, creationTimestamp);
        SafeParcelWriter.writeString(dest, 8, timedOutEventName, false);
        SafeParcelWriter.writeBoolean(dest, 9, active);
        SafeParcelWriter.writeBoolean(dest, 10, expired);
        // timeToLive goes under id 11, after the two flags, although it is declared earlier; the
        // id, not declaration order, fixes the wire layout.
        SafeParcelWriter.writeLong(dest, 11, timeToLive);
        SafeParcelWriter.writeString(dest, 12, timedOutEventNameAlt, false);
        SafeParcelWriter.writeLong(dest, 13, lastEventTimestamp);
        SafeParcelWriter.writeLong(dest, 14, eventTimestampOffset);
        SafeParcelWriter.writeInt(dest, 15, dataType);
        SafeParcelWriter.writeBoolean(dest, 16, debugMode);
        SafeParcelWriter.writeBoolean(dest, 17, isPublic);
        SafeParcelWriter.writeBoolean(dest, 18, isEnabled);
        SafeParcelWriter.writeString(dest, 19, sourceSystem, false);
        // The null check means writeBooleanObject always receives a value here.
        if (ignored != null) {
            SafeParcelWriter.writeBooleanObject(dest, 21, ignored, false);
        }
        SafeParcelWriter.writeLong(dest, 22, eventTimestamp);
        // A null tags list is skipped the same way null strings are.
        SafeParcelWriter.writeStringList(dest, 23, tags, false);
        SafeParcelWriter.writeString(dest, 24, appId, false);
        SafeParcelWriter.writeString(dest, 25, eventName, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Validating constructor; timeToLive sits fourth here, which also keeps its signature distinct
     * from the other constructor's.
     */
    public UserPropertyRecord(String packageName,
                              String origin,
                              String value,
                              long timeToLive,
                              String triggerEventName,
                              long triggerTimeout,
                              long creationTimestamp,
                              String timedOutEventName,
                              boolean active,
                              boolean expired,
                              String timedOutEventNameAlt,
                              long lastEventTimestamp,
                              long eventTimestampOffset,
                              int dataType,
                              boolean debugMode,
                              boolean isPublic,
                              boolean isEnabled,
                              String sourceSystem,
                              Boolean ignored,
                              long eventTimestamp,
                              List<String> tags,
                              String appId,
                              String eventName) {
        // Throws when packageName is null or empty, so records built this way always carry a
        // package name.
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        // TextUtils.isEmpty treats null and "" alike, so both become null while "app" is kept, and
        // origin is never the empty string on this path.
        this.origin = !TextUtils.isEmpty(origin) ? origin : null;
        this.value = value;
        this.timeToLive = timeToLive;
        this.triggerEventName = triggerEventName;
        this.triggerTimeout = triggerTimeout;
        this.creationTimestamp = creationTimestamp;
        this.timedOutEventName = timedOutEventName;
        this.active = active;
        this.expired = expired;
        this.timedOutEventNameAlt = timedOutEventNameAlt;
        this.lastEventTimestamp = lastEventTimestamp;
        this.eventTimestampOffset = eventTimestampOffset;
        this.dataType = dataType;
        this.debugMode = debugMode;
        this.isPublic = isPublic;
        this.isEnabled = isEnabled;
        this.sourceSystem = sourceSystem;
        this.ignored = ignored;
        this.eventTimestamp = eventTimestamp;
        // The list reference is kept rather than copied, so later changes to the caller's list
        // show up here and in later parcels.
        this.tags = tags;
        this.appId = appId;
        this.eventName = eventName;
    }

    /**
     * Unchecked constructor whose parameters follow parcel ids 2 through 25 (timeToLive tenth,
     * matching id 11); it skips both the packageName check and the origin normalization, so an
     * empty origin is stored as is.
     */
    public UserPropertyRecord(String packageName,
                              String origin,
                              String value,
                              String triggerEventName,
                              long triggerTimeout,
                              long creationTimestamp,
                              String timedOutEventName,
                              boolean active,
                              boolean expired,
                              long timeToLive,
                              String timedOutEventNameAlt,
                              long lastEventTimestamp,
                              long eventTimestampOffset,
                              int dataType,
                              boolean debugMode,
                              boolean isPublic,
                              boolean isEnabled,
                              String sourceSystem,
                              Boolean ignored,
                              long eventTimestamp,
                              List<String> tags,
                              String appId,
                              String eventName) {
        this.packageName = packageName;
        this.origin = origin;
        this.value = value;
        this.timeToLive = timeToLive;
        this.triggerEventName = triggerEventName;
        this.triggerTimeout = triggerTimeout;
        this.creationTimestamp = creationTimestamp;
        this.timedOutEventName = timedOutEventName;
        this.active = active;
        this.expired = expired;
        this.timedOutEventNameAlt = timedOutEventNameAlt;
        this.lastEventTimestamp = lastEventTimestamp;
        this.eventTimestampOffset = eventTimestampOffset;
        this.dataType = dataType;
        this.debugMode = debugMode;
        this.isPublic = isPublic;
        this.isEnabled = isEnabled;
        this.sourceSystem = sourceSystem;
        this.ignored = ignored;
        this.eventTimestamp = eventTimestamp;
        this.tags = tags;
        this.appId = appId;
        this.eventName = eventName;
    }
}
