/*
 * Parcelable creator that rebuilds ColorInfo objects from a Parcel and allocates typed ColorInfo
 * arrays of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return new ColorInfo(in);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ColorInfo[size];
  }
}
