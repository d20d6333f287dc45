/*
 * Holds the extras, feature array and status code returned for a connection, and writes them as a
 * safe-parcel object with field ids 1, 2 and 3, which ResponseDataCreator reads back. The
 * no-argument constructor leaves every field null or zero.
 */
package app.client.connect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;
import app.tasks.model.FeatureInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Encapsulates information on the connection.
 */
public final class ResponseData extends AbstractSafeParcelable {

  public Bundle extras;
  public FeatureInfo[] items;
  public int statusCode;

  public ResponseData() {}

  public ResponseData(Bundle extras, FeatureInfo[] items, int statusCode) {
    this.extras = extras;
    this.items = items;
    this.statusCode = statusCode;
  }

  public static final Parcelable.Creator<ResponseData> CREATOR =
      new ResponseDataCreator();

  /**
   * The caller's flags are passed to writeTypedArray so the nested feature parcelables are written
   * with them.
   */
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int pos = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeBundle(out, 1, extras, false);
    SafeParcelWriter.writeTypedArray(out, 2, items, flags, false);
    SafeParcelWriter.writeInt(out, 3, statusCode);
    SafeParcelWriter.finishObjectHeader(out, pos);
  }
}
