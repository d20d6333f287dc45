/*
 * Parcelable creator that rebuilds ParcelableItemList objects from a Parcel and allocates typed
 * arrays of them for Android unmarshalling.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ParcelableItemList(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableItemList[size];
  }
}
