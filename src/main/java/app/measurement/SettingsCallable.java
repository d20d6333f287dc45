package app.measurement;

import java.util.concurrent.Callable;

public final class SettingsCallable implements Callable {
    public final AnalyticsDispatcher owner;
    public final UserPropertyRecord request;
    public final String key;
    public final String value;

    /**
     * Acquires the storage lock before reading the conditional user properties of the request's
     * package for the key and value, and returns them.
     */
    @Override
    public final Object call() throws Exception {
        owner.uploadController.acquireStorageLock();
        return owner.uploadController.getConditionalProperties(
                request.packageName, key, value);
    }

    public SettingsCallable(AnalyticsDispatcher analyticsDispatcher,
            UserPropertyRecord engineState, String key, String value) {
        this.owner = analyticsDispatcher;
        this.request = engineState;
        this.key = key;
        this.value = value;
    }
}
