/*
 * Carries a string and an int in a Parcel, written as safe-parcel fields 1 and 2 in that order.
 */
package ads.internal.settings;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.AbstractSafeParcelable;

/**
 * A parcelable pair of a string and an int.
 */
public final class StringIntParcelable extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ads.internal.settings.StringIntParcelable> CREATOR = new PairCreator();

  public final String text;

  public final int number;

  public StringIntParcelable(String text, int number) {
    // A null string is stored as empty, so text is never null when written.
    this.text = (text == null) ? "" : text;
    this.number = number;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The header position is kept so finishObjectHeader can fill in the object's size after both
    // fields are written.
    int sizePosition = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, text, false);
    SafeParcelWriter.writeInt(dest, 2, number);
    SafeParcelWriter.finishObjectHeader(dest, sizePosition);
  }

}
