package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;

public final class EventLogger implements AdLoadListener {
    public final Settings2 helper;
    public final Context context;

    public EventLogger(Context context, Settings2 settings) {
        this.context = context;
        this.helper = settings;
    }

    @Override
    public final void onEvent(ComponentPair request) {
        // Null and empty values are both skipped, so nothing is logged for them.
        if (!TextUtils.isEmpty(request.second.second.value)) {
            AdSession2 config = request.first.config;
            FlagValue<Boolean> flag = FlagKeys.eventLoggingFlag;
            // These checks only decide whether the helper's lock is taken. The event below is
            // logged either way.
            if (AdsGlobals.INSTANCE.sessionStore.get(flag).booleanValue() && helper.isEnabled(context)
                    && Settings2.isActionSupported(context)) {
                // Acquires and releases the helper's lock without further work.
                synchronized (helper.lock) {
                }
            }
            helper.logEvent(context, "_aq", request.second.second.value, null);
        }
    }

    @Override
    public final void execute(Callback2 error) {}

    /** Logs an app event of the ad (its name and info) to the analytics logger. */
    public final void log(String name, String info) {
        helper.logEvent(context, name, info, null);
    }
}
