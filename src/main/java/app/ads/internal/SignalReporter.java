package app.ads.internal;

import android.content.Context;

import app.ads.util.Clock;
import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

/**
 * What ContextProvider provides: a debug reporter of timed ad requests, SignalCollector's
 * AdListener -- report() logs, on the executor, how the request ended. The context, clock and
 * parameters are kept, unread.
 */
public final class SignalReporter implements AdListener {
    public final Context context;
    public final Executor executor;
    public final Clock clock;
    public final RequestParameters parameters;

    public SignalReporter(Context context, Executor executor, Clock clock, RequestParameters parameters) {
        this.context = context;
        this.executor = executor;
        this.clock = clock;
        this.parameters = parameters;
    }

    @Override
    public final void report(Options adFormat, AdRequest2 request, int errorType, MediationException error, long durationMillis) {
        executor.execute(() -> Preconditions.logInfo("Ad request " + request.requestId
                + (adFormat == null ? "" : " for " + adFormat.adUnitId) + " ended with type " + errorType
                + " in " + durationMillis + " ms" + (error == null ? "." : ": " + error.getMessage())));
    }
}
