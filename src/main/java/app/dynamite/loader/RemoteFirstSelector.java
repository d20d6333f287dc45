package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        // The remote version is queried only when the local version is 0.
        result.localVersion = versions.zza(context, str);
        if (result.localVersion != 0) {
            // A nonzero local version gives -1. When both are 0, selection is left unset.
            result.selection = -1;
        } else {
            result.remoteVersion = versions.zzb(context, str, true);
            if (result.remoteVersion != 0) {
                result.selection = 1;
            }
        }
        return result;
    }
}
