package ads.internal.settings;

import android.os.Parcel;
import android.os.Parcelable;
import app.locator.ParcelHelper;
import app.parcel2.ParcelableBase;

/**
 * A parcelable pair of a string and an int.
 */
public final class StringIntParcelable extends ParcelableBase {

  public static final Parcelable.Creator<ads.internal.settings.StringIntParcelable> CREATOR = new PairCreator();

  public final String text;

  public final int number;

  public StringIntParcelable(String text, int number) {
    // Null text becomes empty, so text is never null when written.
    this.text = (text == null) ? "" : text;
    this.number = number;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Fields are written between beginHeader and endHeader; ids 1 and 2 must match the reading
    // side.
    int sizePosition = ParcelHelper.beginHeader(dest);
    ParcelHelper.writeString(dest, 1, text, false);
    ParcelHelper.writeInt(dest, 2, number);
    ParcelHelper.endHeader(dest, sizePosition);
  }

}
