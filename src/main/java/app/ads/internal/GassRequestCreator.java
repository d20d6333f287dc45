/*
 * Decodes a GassRequest from a SafeParcel stream by reading tagged fields until the end offset in
 * the object header.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;


public final class GassRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the offset where this object's data ends; the loop below stops there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String packageName = null;
    String sessionId = null;
    // Fields absent from the parcel stay null or 0 in the created request.
    int version = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The low 16 bits of each field header are the field id; the remaining bits help the reader
      // find the field's length.
      switch (0xffff & readInt) {
        case 1:
          version = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          packageName = SafeParcelReader.createString(parcel, readInt);
          break;
        case 3:
          sessionId = SafeParcelReader.createString(parcel, readInt);
          break;
        default:
          // Unrecognised ids are skipped by their encoded length, so they do not break decoding.
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Throws if reading did not stop exactly at the end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new GassRequest(version, packageName, sessionId);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GassRequest[i];
  }
}
