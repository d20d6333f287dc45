package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/**
 * The ads runtime's start-up step (ContextInitTask): initialize() opens the ads flags for the
 * context (FlagKeys.initialize); errorLog logs a start-up failure under its error code.
 */
public final class AdsBootstrap {
    public static final AdsBootstrap instance = new AdsBootstrap();
    public static final ErrorLog errorLog = new ErrorLog();

    public final void initialize(Context context) {
        FlagKeys.initialize(context);
    }

    /** Logs a failure with its error code and the duration it is reported with (-1: none). */
    public static final class ErrorLog {
        public final void logError(int errorCode, long durationMillis, Throwable throwable) {
            Preconditions.logError(errorCode, throwable, "AdsBootstrap.initialize");
        }
    }
}
