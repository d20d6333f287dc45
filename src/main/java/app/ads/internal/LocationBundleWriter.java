/*
 * Copies an optional Location into a nested bundle of scaled integer and float fields. When the
 * location is null, the target bundle is left untouched.
 */
package app.ads.internal;

import android.location.Location;
import android.os.Bundle;

import javax.annotation.Nullable;

/** Writes the request location into the "uule" bundle. */
public final class LocationBundleWriter implements BundleWriter {

  public final @Nullable Location location;

  public LocationBundleWriter(@Nullable Location location) {
    this.location = location;
  }
  @Override
  public final void apply(Object object) {
    Bundle bundle = (Bundle) object;
    Location loc = location;
    if (loc != null) {
      Bundle uule = new Bundle();

      // Accuracy is in meters, so this gives millimeters; for example 12.5 becomes 12500.0.
      float radius = loc.getAccuracy() * 1000.0F;
      // getTime is milliseconds since the epoch, so this yields microseconds.
      long time = loc.getTime() * 1000L;
      // Degrees become fixed-point with seven decimals, and the cast truncates toward zero; for
      // example 37.4219999 gives 374219999 and -122.0840575 gives -1220840575.
      long lat = (long) (loc.getLatitude() * 1.0E7d);
      long lon = (long) (loc.getLongitude() * 1.0E7d);

      uule.putFloat("radius", radius);
      uule.putLong("lat", lat);
      uule.putLong("long", lon);
      uule.putLong("time", time);
      bundle.putBundle("uule", uule);
    }
  }
}
