/*
 * Rebuilds a ConfigParcel from a SafeParcel stream by reading tagged fields until the object's end
 * offset.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/** ConfigParcel's creator: reads the fields ConfigParcel.writeToParcel writes (ConfigParcelCreator reads a ResultParcel). */
public final class ConfigParcelCreator2 implements Parcelable.Creator<ConfigParcel> {
  @Override
  public final ConfigParcel createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults: 0 for the ints and null for the label.
    int flags = 0;
    int type = 0;
    String label = null;
    int version = 0;
    while (parcel.dataPosition() < end) {
      int readHeader = parcel.readInt();
      // The low 16 bits of each header hold the field id; ids other than 1, 2, 3 and 1000 are
      // skipped, so the loop still reaches the end offset.
      switch (65535 & readHeader) {
        case 1:
          type = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          label = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 3:
          version = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 1000:
          flags = SafeParcelReader.readInt(parcel, readHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Field 1000 is passed first, then fields 1, 2 and 3.
    return new ConfigParcel(flags, type, label, version);
  }

  @Override
  public final ConfigParcel[] newArray(int i) {
    return new ConfigParcel[i];
  }
}
