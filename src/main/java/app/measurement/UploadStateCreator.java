package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ParcelHelper;

public final class UploadStateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the end offset of this object's data, and the loop reads fields up to
    // it.
    int size = ParcelHelper.readHeader(parcel);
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
    // Fields may arrive in any order. An absent field keeps its default of null, 0 or false, and a
    // repeated id overwrites the earlier value.
    while (parcel.dataPosition() < size) {
      int readInt = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch (65535 & readInt) {
        case 2:
          originParam = ParcelHelper.readString(parcel, readInt);
          break;
        case 3:
          nameParam = ParcelHelper.readString(parcel, readInt);
          break;
        case 4:
          uploadInfo = ParcelHelper.readParcelable(parcel, readInt, UploadInfo.CREATOR);
          break;
        case 5:
          creationTimestamp = ParcelHelper.readLong(parcel, readInt);
          break;
        case 6:
          active = ParcelHelper.readBoolean(parcel, readInt);
          break;
        case 7:
          triggerEventNameParam = ParcelHelper.readString(parcel, readInt);
          break;
        case 8:
          triggerEvent = ParcelHelper.readParcelable(parcel, readInt, EventInfo.CREATOR);
          break;
        case 9:
          triggerTimeout = ParcelHelper.readLong(parcel, readInt);
          break;
        case 10:
          timedOutEvent = ParcelHelper.readParcelable(parcel, readInt, EventInfo.CREATOR);
          break;
        case 11:
          timeToLive = ParcelHelper.readLong(parcel, readInt);
          break;
        case 12:
          triggerTimeoutEvent = ParcelHelper.readParcelable(parcel, readInt, EventInfo.CREATOR);
          break;
        // Unknown ids, including 1, are skipped, so extra fields do not break decoding.
        default:
          ParcelHelper.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Called with the same end offset that bounded the loop.
    ParcelHelper.finishHeader(parcel, size);
    return new ConditionalUserProperty(originParam, nameParam, uploadInfo, creationTimestamp, active, triggerEventNameParam, triggerEvent, triggerTimeout, timedOutEvent, timeToLive, triggerTimeoutEvent);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ConditionalUserProperty[i];
  }
}
