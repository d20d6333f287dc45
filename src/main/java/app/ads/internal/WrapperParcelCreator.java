/*
 * Parcelable creator that rebuilds Parameters through its Parcel constructor and makes Parameters
 * arrays of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class WrapperParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new Parameters(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Parameters[size];
    }
}
