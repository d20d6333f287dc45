/*
 * Parcelable creator that hands unparceling to ParcelPayload's own CREATOR and builds
 * ParcelPayload arrays, so both creators yield the same type.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class AltWrapperParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return ParcelPayload.CREATOR.createFromParcel(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelPayload[size];
    }
}
