package oblanex.service;

import android.os.Bundle;
import android.os.Parcel;

public final class BundleParcelUtil {
  /**
   * Writes a presence flag, then the bundle when there is one.
   */
  public static void writeBundle(Parcel parcel, Bundle bundle) {
    if (bundle == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    bundle.writeToParcel(parcel, 0);
  }
}
