package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import shared.io.parcel.ParcelHelper;

public final class GassRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelHelper.readHeader(parcel);
    String packageName = null;
    String sessionId = null;
    int version = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      switch (0xffff & readInt) {
        case 1:
          version = ParcelHelper.readIntField(parcel, readInt);
          break;
        case 2:
          packageName = ParcelHelper.readStringField(parcel, readInt);
          break;
        case 3:
          sessionId = ParcelHelper.readStringField(parcel, readInt);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, readInt);
          break;
      }
    }
    ParcelHelper.finishHeader(parcel, end);
    return new GassRequest(version, packageName, sessionId);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GassRequest[i];
  }
}
