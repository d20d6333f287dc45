/*
 * Builds a FeatureInfo from a safe-parcel. It takes the end position from the object header, reads
 * field headers until the position reaches it, picks each value by field id, then checks that
 * reading stopped exactly at the end.
 */
package app.tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a FeatureInfo back from the field ids FeatureInfo.writeToParcel writes (1 name, 2 version,
 * 3 version code).
 */
public final class AssetPackDownloader implements Parcelable.Creator<FeatureInfo> {
  @Override
  public final FeatureInfo createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    int version = 0;
    // Defaults stand for fields the parcel lacks: null name, version 0, version code -1.
    long versionCode = -1L;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          name = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          versionCode = SafeParcelReader.readLong(parcel, header);
          break;
        default:
          // Skipping unknown ids lets a parcel carrying extra fields still be read.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws when the fields read do not end exactly at the declared end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new FeatureInfo(name, version, versionCode);
  }

  @Override
  public final FeatureInfo[] newArray(int size) {
    return new FeatureInfo[size];
  }
}
