/*
 * Rebuilds RequestParcel instances from a Parcel by handing the whole parcel to RequestParcel's
 * constructor, and makes typed arrays of them.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RequestParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RequestParcel[i];
    }
}
