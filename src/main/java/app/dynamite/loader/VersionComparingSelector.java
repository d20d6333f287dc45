/*
 * Chooses between a module's local and remote copies after asking for both versions, and prefers
 * the local copy on a tie.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionComparingSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, str);
        // The flag passed to zzb is false when the local version is nonzero, and true otherwise.
        result.remoteVersion = result.localVersion != 0 ? versions.zzb(context, str, false) : versions.zzb(context, str, true);
        // Both 0 gives 0. Otherwise local wins when it is at least as new: local 5 and remote 5
        // give -1, local 3 and remote 4 give 1, and local 0 with remote 2 gives 1.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
