/*
 * Supplies resolved-intent information asynchronously: get() submits an IntentResolveTask built
 * around this factory to the executor and returns its future at once. The static resolveViewIntent
 * helper builds a VIEW intent for the parsed URL and asks the PackageManager, passing flag value
 * 65536, for the activity that would handle it.
 */
package app.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class IntentResolverFactory implements AsyncSupplier<ResolvedIntentInfo> {
    public final ListeningExecutorService executor;
    public final Context context;

    public IntentResolverFactory(ListeningExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    /**
     * PackageManager.resolveActivity returns null when no activity matches, so callers must handle
     * a null result.
     */
    public static ResolveInfo resolveViewIntent(
        PackageManager packageManager, String url) {
        return packageManager
            .resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)), 65536);
    }

    @Override
    public final ListenableFuture<ResolvedIntentInfo> get() {
        return this.executor.submitCallable(new IntentResolveTask(this));
    }
}
