/*
 * Binder parcel helpers that write booleans as ints, optional Parcelables behind an int presence
 * flag, and interfaces as their binders; a Parcel has no field tags, so each read must mirror its
 * write in the same order.
 */
package app.tasks.parcel;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Binder parcel helpers: an object is written as a presence flag and its fields, an interface as
 * its binder.
 */
public final class ParcelUtils {
  public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

  public static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  /**
   * Reads the flag written by writeParcelable: 0 gives null and reads nothing more, while any
   * other value lets the creator read the fields that follow.
   */
  public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    value.writeToParcel(parcel, 0);
  }

  public static void writeWrapper(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
