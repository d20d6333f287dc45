/*
 * Decodes a ResponseData from a safe-parcel by reading field headers up to the object's end and
 * mapping ids 1 to 3 to extras, features and status code. Missing fields stay null or zero, and
 * unknown ids are skipped. A final end check runs before construction, so a parcel that overruns
 * its declared size is rejected.
 */
package app.client.connect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.model.FeatureInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Constructs a ResponseData object based on values read from the Parcel.
 */
public final class ResponseDataCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    Bundle extras = null;
    FeatureInfo[] features = null;
    int result = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int mark = parcel.readInt();
      // Masking with 0xFFFF keeps the field id; the full header still goes to each read call.
      int field = 0xFFFF & mark;
      switch(field) {
        case 1:
          extras = SafeParcelReader.createBundle(parcel, mark);
          break;
        case 2:
          features = SafeParcelReader.createTypedArray(
              parcel, mark, FeatureInfo.CREATOR);
          break;
        case 3:
          result = SafeParcelReader.readInt(parcel, mark);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, mark);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ResponseData(extras, features, result);
  }

  @Override
  public final Object[] newArray(int len) {
    return new ResponseData[len];
  }
}
