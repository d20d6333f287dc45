package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The reporter of the SDK initialization event log (AdServiceProvider's product): a UrlReporter
 * that pings each event URL, as the root's (AppComponent2) does; checker, context and version info
 * are not read.
 */
public final class InitEventReporter extends UrlReporter {
    public InitEventReporter(Executor executor, PackageSignatureChecker checker, Context context, VersionInfo2 versionInfo) {
        super(executor, new UrlPinger()::navigate);
    }
}
