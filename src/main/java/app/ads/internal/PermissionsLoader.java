/*
 * Callable that returns the permissions the app has both requested and been granted, read from its
 * own package info. It unwraps the stored context first. It returns an empty list when the package
 * cannot be found or when it lists no permissions.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PermissionsLoader implements Callable {
    public final AppComponents source;

    public PermissionsLoader(AppComponents appComponents) {
        this.source = appComponents;
    }

    @Override
    public final Object call() {
        Context unwrapContext = ActivityContextWrapper.unwrapContext(this.source.context);
        List list = new ArrayList();
        PackageInfo packageInfo;
        try {
            // Flag 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions and
            // requestedPermissionsFlags.
            packageInfo = Wrappers.packageManager(unwrapContext).getPackageInfo(unwrapContext.getApplicationInfo().packageName, 4096);
        } catch (PackageManager.NameNotFoundException e) {
            return list;
        }
        // Both arrays are required, and a null in either one skips the loop. Index i refers to the
        // same permission in both arrays. For example, names [A, B] with flags [2, 0] give [A].
        if (!(packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null)) {
            for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                // flag 2: the permission has been granted
                if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                    list.add(packageInfo.requestedPermissions[i]);
                }
            }
        }
        return list;
    }
}
