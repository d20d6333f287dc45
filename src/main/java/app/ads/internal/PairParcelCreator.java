/*
 * Rebuilds a PairParcel from a safe-parcel encoded Parcel. It reads field headers up to the
 * object's end, takes field 2 as an AdRequestParcel2 and field 3 as a string, and skips any other
 * id. A field absent from the parcel stays null.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


public final class PairParcelCreator implements Parcelable.Creator<PairParcel> {

  public PairParcelCreator() {}

  @Override
  public PairParcel createFromParcel(Parcel parcel) {

    String adUnitID = null;
    AdRequestParcel2 referralInfoParcel = null;
    int init$endpos = SafeParcelReader.validateObjectHeader(parcel);
    // Read each field until the end of the object
    while (parcel.dataPosition() < init$endpos) {
      // Find individual parameters
      int fieldHeader = parcel.readInt();
      // The field id is the low 16 bits of the header. For example, header 0x12340003 gives id 3.
      int fieldId = 0xFFFF & fieldHeader;
      switch (fieldId) {
        case 2:
          referralInfoParcel = SafeParcelReader.createParcelable(
              parcel, fieldHeader, AdRequestParcel2.CREATOR);
          break;

        case 3:
          adUnitID = SafeParcelReader.createString(parcel, fieldHeader);
          break;

        default:
          // Unknown ids are stepped over by their encoded size, so later fields still line up.
          SafeParcelReader.skipUnknownField(parcel, fieldHeader);
      }
    }
    // Check that we didn't read past the end of the object
    SafeParcelReader.ensureAtEnd(parcel, init$endpos);
    // Argument order is the request parcel, then the string; either may be null if its field was
    // absent.
    return new PairParcel(referralInfoParcel, adUnitID);
  }

  @Override
  public PairParcel[] newArray(int size) {
    return new PairParcel[size];
  }
}
