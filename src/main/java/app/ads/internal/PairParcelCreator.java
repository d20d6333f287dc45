package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelHelper;

public final class PairParcelCreator implements Parcelable.Creator<PairParcel> {

  public PairParcelCreator() {}

  @Override
  public PairParcel createFromParcel(Parcel parcel) {

    String adUnitID = null;
    AdRequestParcel2 referralInfoParcel = null;
    int init$endpos = ParcelHelper.readHeader(parcel);
    // Read each field until the end of the object
    while (parcel.dataPosition() < init$endpos) {
      // Find individual parameters
      int fieldHeader = parcel.readInt();
      int fieldId = 0xFFFF & fieldHeader;
      switch (fieldId) {
        case 2:
          referralInfoParcel = ParcelHelper.readParcelable(
              parcel, fieldHeader, AdRequestParcel2.CREATOR);
          break;

        case 3:
          adUnitID = ParcelHelper.readString(parcel, fieldHeader);
          break;

        default:
          ParcelHelper.skipUnknownField(parcel, fieldHeader);
      }
    }
    // Check that we didn't read past the end of the object
    ParcelHelper.checkEnd(parcel, init$endpos);
    return new PairParcel(referralInfoParcel, adUnitID);
  }

  @Override
  public PairParcel[] newArray(int size) {
    return new PairParcel[size];
  }
}
