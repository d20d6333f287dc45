package app.measurement;

import android.content.Context;

import app.ads.util.Clock;

/**
 * Accessors for the clock, logger, thread helpers, runtime and context.
 */
public interface AppComponent2 {
    Clock getClock();

    AppLogger getLogger();

    ThreadUtils getSettings();

    AppRuntime getAppService();

    Context getContext();
}
