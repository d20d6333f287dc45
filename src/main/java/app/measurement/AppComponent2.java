/*
 * Gives holders access to a clock, a logger, a ThreadUtils instance, an executor and an Android
 * context.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface AppComponent2 {
    Clock getClock();

    AppLogger getLogger();

    ThreadUtils getDataHelper();

    AppRuntime getExecutor();

    Context getContext();
}
