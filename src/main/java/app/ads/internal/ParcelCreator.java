/*
 * Parcelable creator that rebuilds ParceledData from a parcel and allocates typed arrays of it.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel in) {
    return new ParceledData(in);
  }

  @Override
  public Object[] newArray(int size) {
    return new ParceledData[size];
  }
}
