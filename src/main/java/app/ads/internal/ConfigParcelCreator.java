/*
 * Rebuilds a ResultParcel from a SafeParcel-encoded Parcel and creates typed arrays of it. Fields
 * are matched by id, so they may arrive in any order. Unknown ids are skipped, and fields that are
 * absent keep the defaults 0, 0, null and 0.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;


public final class ConfigParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    int i = 0;
    long j = 0;
    String str = null;
    int i2 = 0;
    // validateObjectHeader returns the object's end position, so the loop stops at the object's
    // boundary rather than at the end of the parcel.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The low 16 bits of the header hold the field id
      switch (65535 & readHeader) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          i2 = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 3:
          str = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 4:
          j = SafeParcelReader.readLong(parcel, readHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Fails if the read position is not exactly at the object's declared end.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new ResultParcel(i, i2, str, j);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ResultParcel[i];
  }
}
