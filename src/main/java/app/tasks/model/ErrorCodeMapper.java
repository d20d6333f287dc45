/*
 * Holds the query values in final fields and writes them as one safe-parcel object: an object
 * header, four fields by id, then the object's size filled in.
 */
package app.tasks.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/**
 * The certificate query sent to IGoogleCertificatesApi: the package asked about, the binder of its
 * certificate, and two flags; ParcelCreator reads it back.
 */
public final class ErrorCodeMapper extends AbstractSafeParcelable {
  /**
   * Android looks up this static field to rebuild the object, so its field ids must match those
   * written below.
   */
  public static final Parcelable.Creator<ErrorCodeMapper> CREATOR = new ParcelCreator();

  public final String name;
  public final IBinder binder;
  public final boolean enforceCaller;
  public final boolean enforceSelf;

  public ErrorCodeMapper(String name, IBinder binder, boolean enforceCaller, boolean enforceSelf) {
    this.name = name;
    this.binder = binder;
    this.enforceCaller = enforceCaller;
    this.enforceSelf = enforceSelf;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Writes the object header with a size placeholder. finishObjectHeader uses the returned start
    // to fill in the size, so it must come after every field.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // With writeNull false, a null name or binder is left out entirely, and the reader sees the
    // field as absent.
    SafeParcelWriter.writeString(parcel, 1, name, false);
    SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
    SafeParcelWriter.writeBoolean(parcel, 3, enforceCaller);
    SafeParcelWriter.writeBoolean(parcel, 4, enforceSelf);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
