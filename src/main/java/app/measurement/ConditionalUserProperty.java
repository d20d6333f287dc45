package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

/**
 * Safe Parcelable object to transfer a conditional user property through the Binder.
 */
public final class ConditionalUserProperty extends AbstractSafeParcelable {
    /**
     * Instances are read back through this creator, so the field ids it reads must match the ids
     * written in writeToParcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new UploadStateCreator();

    public String appId;

    public String name;

    public UserPropertyParcel value;

    public long creationTimestamp;

    public boolean active;

    public String origin;

    public EventInfo timedOutEvent;

    public long triggerTimeout;

    public EventInfo triggerEvent;

    public long timeToLive;

    public EventInfo expiredEvent;

    public ConditionalUserProperty(String appId, String name, UserPropertyParcel value, long creationTimestamp, boolean active, String origin, EventInfo timedOutEvent, long triggerTimeout, EventInfo triggerEvent, long timeToLive, EventInfo expiredEvent) {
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
        // Each value is tagged with a field id, starting at 2, inside a header-delimited block.
        // Changing or reusing an id breaks readers on the other side of the Binder.
        int headerPos = ServiceLocator.common.internal.CommonHelper.beginHeader(parcel);
        ServiceLocator.common.internal.CommonHelper.writeString(parcel, 2, this.appId, false);
        ServiceLocator.common.internal.CommonHelper.writeString(parcel, 3, this.name, false);
        ServiceLocator.common.internal.CommonHelper.writeParcelable(parcel, 4, this.value, i, false);
        ServiceLocator.common.internal.CommonHelper.writeLong(parcel, 5, this.creationTimestamp);
        ServiceLocator.common.internal.CommonHelper.writeBoolean(parcel, 6, this.active);
        ServiceLocator.common.internal.CommonHelper.writeString(parcel, 7, this.origin, false);
        ServiceLocator.common.internal.CommonHelper.writeParcelable(parcel, 8, this.timedOutEvent, i, false);
        ServiceLocator.common.internal.CommonHelper.writeLong(parcel, 9, this.triggerTimeout);
        ServiceLocator.common.internal.CommonHelper.writeParcelable(parcel, 10, this.triggerEvent, i, false);
        ServiceLocator.common.internal.CommonHelper.writeLong(parcel, 11, this.timeToLive);
        ServiceLocator.common.internal.CommonHelper.writeParcelable(parcel, 12, this.expiredEvent, i, false);
        // The block is closed with the position beginHeader returned, so these two calls must stay
        // paired.
        ServiceLocator.common.internal.CommonHelper.finishHeader(parcel, headerPos);
    }

    /**
     * Copy constructor. The string and parcelable fields are shared with other, not copied, so
     * later changes to value or the event objects show in both.
     */
    public ConditionalUserProperty(ConditionalUserProperty other) {
        // A null source fails here before any field is read.
        ServiceLocator.common.internal.CommonHelper.checkNotNull(other);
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
