/*
 * Looks up the app's version code from the package manager once and keeps it, with -1 meaning not
 * yet known.
 */
package app.assetpack.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import oblanex.service.ConnectionListener;

public final class PackageVersionCache {
    public static final ConnectionListener logger = new ConnectionListener("PackageStateCache");
    public final Context context;
    public int cachedVersionCode = -1;

    public PackageVersionCache(Context context) {
        this.context = context;
    }

    public final synchronized int getVersionCode() {
        // If the package lookup throws, the value stays -1, is returned as -1, and the next call
        // tries again; synchronized keeps concurrent first calls from querying at the same time.
        if (this.cachedVersionCode == -1) {
            try {
                Context context = this.context;
                this.cachedVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                logger.log(6, "The current version of the app could not be retrieved", new Object[0]);
            }
        }
        return this.cachedVersionCode;
    }
}
