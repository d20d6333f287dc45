/*
 * Rebuilds a ConditionalUserProperty from a SafeParcel-encoded parcel. createFromParcel reads the
 * object header to learn where the object ends. It then loops over field headers and dispatches on
 * each field id to read strings, longs, a boolean, or nested UploadInfo and EventInfo parcelables.
 * Any field missing from the parcel keeps its default of null, 0 or false.
 */
package app.measurement;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


public final class UploadStateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // size is the parcel position where this object's data ends, not a byte count.
    int size = SafeParcelReader.validateObjectHeader(parcel);
    UploadInfo uploadInfo = null;
    EventInfo triggerEvent = null;
    EventInfo timedOutEvent = null;
    EventInfo triggerTimeoutEvent = null;
    String originParam = null;
    String nameParam = null;
    String triggerEventNameParam = null;
    String triggerUriParam = null;
    long creationTimestamp = 0;
    long triggerTimeout = 0;
    long timeToLive = 0;
    boolean active = false;
    while (parcel.dataPosition() < size) {
      // Each header packs the field id together with size information, so every reader call takes
      // the whole header to find the payload length.
      int readInt = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch (65535 & readInt) {
        case 2:
          originParam = SafeParcelReader.createString(parcel, readInt);
          break;
        case 3:
          nameParam = SafeParcelReader.createString(parcel, readInt);
          break;
        case 4:
          uploadInfo = SafeParcelReader.createParcelable(parcel, readInt, UploadInfo.CREATOR);
          break;
        case 5:
          creationTimestamp = SafeParcelReader.readLong(parcel, readInt);
          break;
        case 6:
          active = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case 7:
          triggerEventNameParam = SafeParcelReader.createString(parcel, readInt);
          break;
        case 8:
          triggerEvent = SafeParcelReader.createParcelable(parcel, readInt, EventInfo.CREATOR);
          break;
        case 9:
          triggerTimeout = SafeParcelReader.readLong(parcel, readInt);
          break;
        case 10:
          timedOutEvent = SafeParcelReader.createParcelable(parcel, readInt, EventInfo.CREATOR);
          break;
        case 11:
          timeToLive = SafeParcelReader.readLong(parcel, readInt);
          break;
        case 12:
          triggerTimeoutEvent = SafeParcelReader.createParcelable(parcel, readInt, EventInfo.CREATOR);
          break;
        default:
          // Skipping unknown ids lets parcels that carry extra fields still be read.
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Throws if the position is not exactly at the end, which rejects a truncated or overrun
    // object.
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new ConditionalUserProperty(originParam, nameParam, uploadInfo, creationTimestamp, active, triggerEventNameParam, triggerEvent, triggerTimeout, timedOutEvent, timeToLive, triggerTimeoutEvent);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of i nulls, as Parcelable.Creator requires.
    return new ConditionalUserProperty[i];
  }
}
