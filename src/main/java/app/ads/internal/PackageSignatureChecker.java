package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import app.ads.signature.SignatureSource;

public interface PackageSignatureChecker {
    ListenableFuture<String> fetchPackageHash(String str, PackageInfo packageInfo);

    ListenableFuture<SignatureSource.Signature> fetchSignatures(Context context);

    ListenableFuture<String> fetchVersionName(Context context, int i);
}
