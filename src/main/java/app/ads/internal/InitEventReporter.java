package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The reporter of the SDK initialization event log (AdServiceProvider's product, its first-commit
 * 'ConfigSource' -- another class than the ad session's ConfigSource): a UrlReporter that pings each
 * event URL, as the root's (AppComponent2) does; checker, context and version info are kept, unread.
 */
public final class InitEventReporter extends UrlReporter {
    public final PackageSignatureChecker checker;
    public final Context context;
    public final VersionInfo2 versionInfo;

    public InitEventReporter(Executor executor, PackageSignatureChecker checker, Context context, VersionInfo2 versionInfo) {
        super(executor, new UrlPinger()::navigate);
        this.checker = checker;
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
