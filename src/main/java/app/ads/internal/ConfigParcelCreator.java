package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import lib.parcel.reader.ParcelHelper;

public final class ConfigParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the end position of this object's data, and the loop reads fields
    // until that position.
    int validateObjectHeader = ParcelHelper.validateObjectHeader(parcel);
    int i = 0;
    long j = 0;
    String str = null;
    int i2 = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The low 16 bits of the header hold the field id
      switch (65535 & readHeader) {
        case 1:
          i = ParcelHelper.readInt(parcel, readHeader);
          break;
        case 2:
          i2 = ParcelHelper.readInt(parcel, readHeader);
          break;
        case 3:
          str = ParcelHelper.readString(parcel, readHeader);
          break;
        case 4:
          j = ParcelHelper.readLong(parcel, readHeader);
          break;
        default:
          // Unknown field ids are skipped, not rejected, so parcels carrying extra fields still
          // parse.
          ParcelHelper.skipField(parcel, readHeader);
          break;
      }
    }
    ParcelHelper.finishHeader(parcel, validateObjectHeader);
    // Fields absent from the parcel keep their defaults of 0, 0, null and 0.
    return new ResultParcel(i, i2, str, j);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ResultParcel[i];
  }
}
