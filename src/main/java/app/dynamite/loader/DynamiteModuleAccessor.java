/*
 * Supplies the two version lookups the selectors use by passing them to DynamiteModule. The result
 * of zzb, which may throw LoadingException, is stored as the remote version, and the local version
 * comes from getLocalVersion.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleAccessor implements DynamiteModule.VersionPolicy.IVersions {
    @Override
    public final int zzb(Context context, String str, boolean z) throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(context, str, z);
    }

    @Override
    public final int zza(Context context, String str) {
        // Passes straight through; unlike zzb, declares no checked exception.
        return DynamiteModule.getLocalVersion(context, str);
    }
}
