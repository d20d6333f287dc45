/*
 * A looper-bound handler that sends failures to error reporting. Dispatch failures are reported
 * and rethrown, while exceptions from message handling are reported and swallowed.
 */
package ads.internal.settings;

import app.ads.internal.AppSettings;
import android.os.Looper;
import android.os.Message;

import app.ads.internal.AppComponents;
import app.ads.internal.ErrorReporter2;
import app.ads.internal.SafeHandler;

import ads.signals.SignalsModule;

public final class AdMessageHandler extends SafeHandler {
    public AdMessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchSafely(Message msg) {
        try {
            super.dispatchSafely(msg);
        } catch (Throwable t) {
            SignalsModule module = SignalsModule.instance;
            AppSettings settings = module.preferences;
            AppSettings.report(module.executor.context, t);
            // Rethrown after reporting, so the failure still reaches the caller of dispatchSafely.
            throw t;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only Exception is caught here, so Errors thrown while handling a message propagate
        // unreported by this method.
        try {
            super.handleMessage(msg);
        } catch (Exception ex) {
            AppComponents appComponents = SignalsModule.instance.executor;
            ErrorReporter2.create(appComponents.context, appComponents.versionInfo).report(ex, "AdMobHandler.handleMessage");
        }
    }
}
