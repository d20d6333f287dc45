/*
 * Supplies signature, version and hash futures. fetchSignatures starts a FetchSignaturesTask on
 * the cached executor only when the settings are enabled for the context; otherwise the future is
 * returned and no task is started. fetchVersionName always yields null at once, and
 * fetchPackageHash yields the given string unchanged.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import app.ads.google.play.client.identifier.AdIdProvider;
import app.ads.util.Preconditions;

public final class SignalInfoProvider implements PackageSignatureChecker {
  @Override
  public final ListenableFuture<AdIdProvider.IdInfo> fetchSignatures(Context context) {
    ListenableSettableFuture<AdIdProvider.IdInfo> future = new ListenableSettableFuture<>();
    if (AdsGlobals.INSTANCE.settings.isEnabled(context)) {
      GassExecutors.cachedExecutor.execute(new FetchSignaturesTask(context, future));
    }
    return future;
  }

  @Override
  public final ListenableFuture<String> fetchVersionName(Context str, int i) {
    return Preconditions.immediateFuture(null);
  }

  @Override
  public final ListenableFuture<String> fetchPackageHash(String str, PackageInfo packageInfo) {
    return Preconditions.immediateFuture(str);
  }
}
