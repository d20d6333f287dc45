/*
 * Carries one conditional user property across a Binder call as a SafeParcelable: app id, name and
 * value, creation time, active flag, origin, three event descriptions and two durations.
 * writeToParcel serializes each field under a fixed numeric id inside an object header, and
 * CREATOR rebuilds instances from a parcel. The copy constructor makes a second holder of the same
 * references.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Safe Parcelable object to transfer a conditional user property through the Binder.
 */
public final class ConditionalUserProperty extends AbstractSafeParcelable {
    /**
     * Parcels rebuild instances through this creator, which has to read the same field ids that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new UploadStateCreator();

    public String appId;

    public String name;

    public UploadInfo value;

    public long creationTimestamp;

    public boolean active;

    public String origin;

    public EventInfo timedOutEvent;

    public long triggerTimeout;

    public EventInfo triggerEvent;

    public long timeToLive;

    public EventInfo expiredEvent;

    public ConditionalUserProperty(String appId, String name, UploadInfo value, long creationTimestamp, boolean active, String origin, EventInfo timedOutEvent, long triggerTimeout, EventInfo triggerEvent, long timeToLive, EventInfo expiredEvent) {
        this.appId = appId;
        this.name = name;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.origin = origin;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggerEvent = triggerEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a size slot and returns its position. finishObjectHeader
        // fills in the length at the end, so a reader can skip ids it does not know.
        int headerPos = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids start at 2, and each must stay bound to the same field. The final false leaves a
        // null string or parcelable out of the parcel instead of writing it as null.
        SafeParcelWriter.writeString(parcel, 2, this.appId, false);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.value, i, false);
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.origin, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, i, false);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, this.triggerEvent, i, false);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPos);
    }

    /**
     * The copy is shallow: value and the three EventInfo objects are shared with other, so a
     * change to one is seen through both instances. A null other fails here.
     */
    public ConditionalUserProperty(ConditionalUserProperty other) {
        Preconditions.checkNotNull(other);
        this.appId = other.appId;
        this.name = other.name;
        this.value = other.value;
        this.creationTimestamp = other.creationTimestamp;
        this.active = other.active;
        this.origin = other.origin;
        this.timedOutEvent = other.timedOutEvent;
        this.triggerTimeout = other.triggerTimeout;
        this.triggerEvent = other.triggerEvent;
        this.timeToLive = other.timeToLive;
        this.expiredEvent = other.expiredEvent;
    }


}
