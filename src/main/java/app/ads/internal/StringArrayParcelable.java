package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;
import app.parcel2.SafeParcelableBase;

public final class StringArrayParcelable extends SafeParcelableBase {
  public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new ParcelableStringArrayCreator();
  public final String name;
  public final String[] values;
  public final String[] extras;

  public StringArrayParcelable(String name, String[] values, String[] extras) {
    this.name = name;
    this.values = values;
    this.extras = extras;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // finishObject needs the position from beginObject to close this object. The fields keep ids
    // 1, 2 and 3 for reading back.
    int start = ParcelHelper.beginObject(parcel);
    ParcelHelper.writeString(parcel, 1, this.name, false);
    ParcelHelper.writeStringArray(parcel, 2, this.values, false);
    ParcelHelper.writeStringArray(parcel, 3, this.extras, false);
    ParcelHelper.finishObject(parcel, start);
  }
}
