/*
 * Rebuilds an ErrorCodeMapper from a safe-parcel object. Fields are read in a loop until the
 * object's end position, matched by id, and default to null or false when absent.
 */
package app.tasks.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {


  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Holds the end position of this object in the parcel, not a field count.
    int header = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    boolean enforceCaller = false;
    boolean enforceSelf = false;
    IBinder binder = null;
    while (parcel.dataPosition() < header) {
      int i = parcel.readInt();
      // Only the low 16 bits of the header int carry the field id.
      switch (0xffff & i) {
        case 1:
          name = SafeParcelReader.createString(parcel, i);
          break;
        case 2:
          binder = SafeParcelReader.readIBinder(parcel, i);
          break;
        case 3:
          enforceCaller = SafeParcelReader.readBoolean(parcel, i);
          break;
        case 4:
          enforceSelf = SafeParcelReader.readBoolean(parcel, i);
          break;
        default:
          // Unknown ids are skipped, so newer writers with extra fields stay readable.
          SafeParcelReader.skipUnknownField(parcel, i);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new ErrorCodeMapper(name, binder, enforceCaller, enforceSelf);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ErrorCodeMapper[i];
  }
}
