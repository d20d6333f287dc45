package app.tasks.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Stand-in for the device's Google Play services check: looks only at the installed
 * com.google.android.gms package and its version.
 */
public class VersionInfo {
  public static final String PACKAGE = "com.google.android.gms";
  /** The services version this client was built against. */
  public static final int LOCAL_VERSION = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
  public static final VersionInfo PlayServicesChecker = new VersionInfo();

  /** The installed services version, or 0 when the package is missing. */
  public static int getApkVersion(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(PACKAGE, 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  /** A ConnectionResult status: SUCCESS (0) when the services can be bound. */
  public int checkAvailability(Context context, int minVersion) {
    PackageInfo info;
    try {
      info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
    } catch (PackageManager.NameNotFoundException e) {
      return ConnectionResult.SERVICE_MISSING;
    }
    if (info.applicationInfo != null && !info.applicationInfo.enabled) {
      return ConnectionResult.SERVICE_DISABLED;
    }
    if (info.versionCode < minVersion) {
      return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }
    return ConnectionResult.SUCCESS;
  }
}
