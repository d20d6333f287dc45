/*
 * Tracks a session version code against an AdSettingsStore and reacts to a boolean result. When it
 * is true, the version code becomes -1 or the stored code, depending on how long ago the stored
 * background time was, and the listener is marked valid. When it is false, the current time and
 * version code are written back to the store. Handlers added through addListener go into a set
 * guarded by lock.
 */
package app.ads.internal;

import ads.internal.settings.AdSettingsStore;
import ads.signals.SignalsModule;

import java.util.HashSet;

public final class CallbackListener implements BooleanCallback {
    public final Object lock = new Object();
    public final AppSessionInfo networkType;
    public final AdSettingsStore versionManager;
    public final RequestIdCounter queue;
    public final HashSet<ResponseHandler> responseHandler;
    public final HashSet<ClientListener> listener;
    public boolean isValid = false;

    public CallbackListener(String processName, AdSettingsStore versionManager) {
        this.networkType = new AppSessionInfo(processName, versionManager);
        this.versionManager = versionManager;
        this.queue = new RequestIdCounter();
        this.responseHandler = new HashSet<ResponseHandler>();
        this.listener = new HashSet<ClientListener>();
    }

    public final void addListener(ResponseHandler handler) {
        synchronized (lock) {
            this.responseHandler.add(handler);
        }
    }

    @Override
    public final void onResult(boolean didAppIdChange) {
        // A single clock reading serves whichever branch runs.
        long currentTimeMillis = SignalsModule.instance.networkState.currentTimeMillis();

        if (didAppIdChange) {
            // Reset the stored version code once more time than the flag allows has passed
            // since the stored timestamp.
            if ((currentTimeMillis - versionManager.getAppLastBackgroundMs()) >
                    AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.MAX_BACKGROUND_INTERVAL_MS).longValue()) {
                // Example: with a limit of 60000 ms, a background time 90000 ms ago gives 90000 >
                // 60000 and the code becomes -1, while 30000 ms ago keeps the stored code.
                networkType.versionCode = -1;
            } else {
                networkType.versionCode = versionManager.getVersionCode();
            }

            // isValid is only set here and is never cleared by this class.
            isValid = true;
        } else {
            versionManager.setSessionStartMs(currentTimeMillis);

            versionManager.setRequestCount(networkType.versionCode);
        }
    }
}
