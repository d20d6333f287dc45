/*
 * Holds a name and two string arrays and writes them to a parcel in safe-parcel format; CREATOR
 * reads them back.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

public final class StringArrayParcelable extends AbstractSafeParcelable {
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
    // The returned start position must be passed to finishObjectHeader so it can fill in the
    // object's length.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // Field ids 1 to 3 must match the ones the creator reads; false means a null value is omitted
    // rather than written as an explicit null.
    SafeParcelWriter.writeString(parcel, 1, this.name, false);
    SafeParcelWriter.writeStringArray(parcel, 2, this.values, false);
    SafeParcelWriter.writeStringArray(parcel, 3, this.extras, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
