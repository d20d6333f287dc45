/*
 * Parcelable creator that delegates reading to DrmInitData.SchemeData.CREATOR and creates
 * SchemeData arrays of the requested size, typed as Object.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class ParcelModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return DrmInitData.SchemeData.CREATOR.createFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DrmInitData.SchemeData[size];
    }
}
