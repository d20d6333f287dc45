/*
 * A safe-parcelable message holding a name, a timestamp, an ad response and an extras bundle;
 * CREATOR reads it back through ParcelableMessageCreator.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

public final class ParcelableMessage extends AbstractSafeParcelable {
    public String name;
    public long timestamp;
    public AdResponseParcel payload;
    public Bundle extras;
    public static final Parcelable.Creator<ParcelableMessage> CREATOR = new ParcelableMessageCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with ids 1 to 4 between the object header and finishObjectHeader,
        // which records the length. The creator must read the same ids. A false flag means a null
        // field is omitted instead of written as an explicit null.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        SafeParcelWriter.writeParcelable(parcel, 3, this.payload, flags, false);
        SafeParcelWriter.writeBundle(parcel, 4, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    public ParcelableMessage(String str, long timestamp, AdResponseParcel adResponseParcel, Bundle bundle) {
        this.name = str;
        this.timestamp = timestamp;
        this.payload = adResponseParcel;
        this.extras = bundle;
    }
}
