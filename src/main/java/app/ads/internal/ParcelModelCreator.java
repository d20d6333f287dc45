package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // newArray must produce the same element type that this method creates.
        return new DrmInfo.SchemeEntry(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DrmInfo.SchemeEntry[size];
    }
}
