package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;
import app.parcel2.AbstractSafeParcelable;

public final class ParcelableMessage extends AbstractSafeParcelable {
    public String name;
    public long timestamp;
    public AdResponseParcel payload;
    public Bundle extras;
    public static final Parcelable.Creator<ParcelableMessage> CREATOR = new ParcelableMessageCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeString(parcel, 1, this.name, false);
        ParcelHelper.writeLong(parcel, 2, this.timestamp);
        ParcelHelper.writeParcelable(parcel, 3, this.payload, flags, false);
        ParcelHelper.writeBundle(parcel, 4, this.extras, false);
        ParcelHelper.finishHeader(parcel, beginHeader);
    }

    public ParcelableMessage(String str, long timestamp, AdResponseParcel adResponseParcel, Bundle bundle) {
        this.name = str;
        this.timestamp = timestamp;
        this.payload = adResponseParcel;
        this.extras = bundle;
    }
}
