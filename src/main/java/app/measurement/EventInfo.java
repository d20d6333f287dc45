/*
 * Carries the event across the service boundary as a safe parcel. writeToParcel writes the four
 * fields under ids 2 to 5, and CREATOR is the creator the platform uses to rebuild an instance
 * from a parcel.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One logged event as it travels to the measurement service: name, parameters, origin and time.
 */
public final class EventInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventInfo> CREATOR = new SessionInfoCreator();
    public final String name;
    public final BundleWrapper params;
    public final String origin;
    public final long time;

    public EventInfo(String name, BundleWrapper params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks the header; finishObjectHeader uses it to record the object's size, so every
        // field must be written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The id numbers are the keys the reading side looks fields up by.
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, origin, false);
        SafeParcelWriter.writeLong(parcel, 5, time);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final String toString() {
        // time is left out of the text form.
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
