package app.measurement;

import java.util.concurrent.Callable;

public final class SettingsCallable implements Callable {
    public final AnalyticsDispatcher owner;
    public final EngineState request;
    public final String key;
    public final String value;

    /**
     * Acquires the session storage lock before recording the value under the request's package
     * name and key, and returns whatever recordEvent returns.
     */
    @Override
    public final Object call() throws Exception {
        owner.session.acquireStorageLock();
        return owner.session.getDatabaseHelper().recordEvent(
                request.packageName, key, value);
    }

    public SettingsCallable(AnalyticsDispatcher analyticsDispatcher,
            EngineState engineState, String key, String value) {
        this.owner = analyticsDispatcher;
        this.request = engineState;
        this.key = key;
        this.value = value;
    }
}
