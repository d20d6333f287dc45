/*
 * Declares three asynchronous lookups, each returning a ListenableFuture: a string for a name and
 * PackageInfo, an IdInfo for a context, and a string for a context and integer.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import app.ads.google.play.client.identifier.AdIdProvider;

public interface PackageSignatureChecker {
    ListenableFuture<String> fetchPackageHash(String str, PackageInfo packageInfo);

    ListenableFuture<AdIdProvider.IdInfo> fetchSignatures(Context context);

    ListenableFuture<String> fetchVersionName(Context context, int i);
}
