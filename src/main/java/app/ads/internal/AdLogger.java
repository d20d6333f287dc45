package app.ads.internal;

import app.ads.util.Preconditions;

/** The logger EmptyProvider makes and SignalCollector keeps: logs how a timed ad request ended (TimedCallback). */
public final class AdLogger {
    public final void logResult(AdRequest2 request, long durationMillis, AdResponseParcel error) {
        Preconditions.logInfo("Ad request " + request.requestId + " finished in " + durationMillis + " ms"
                + (error == null ? "." : " with error " + error.errorCode + "."));
    }
}
