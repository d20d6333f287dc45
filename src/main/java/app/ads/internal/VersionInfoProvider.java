package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageManager;

/** Gives the GASS version info of the running app, or a default one when it cannot be read. */
public interface VersionInfoProvider {
    Message2 getDefaultInfo();

    Message2 getVersionInfo(Context context) throws PackageManager.NameNotFoundException;
}
