/*
 * Tracks ad SDK initialization and per-adapter status, starting with a not-ready MobileAds entry.
 * maybeInitialize takes one of two paths: when the enable flag is off, test mode is on,
 * versionInfo.minor is below the configured minimum or enabled is false, it marks MobileAds ready
 * and completes initResult with FALSE; otherwise it attaches the finish listener, schedules a
 * timeout and waits on getVersionFuture, whose result goes to AppSettingsCallback. The started
 * flag keeps later calls from repeating either path.
 */
package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import ads.internal.settings.AdSettingsStore;
import ads.internal.settings.AdSharedPreferenceManager;
import ads.signals.SignalsModule;
import app.ads.util.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MobileAdsInitializer {

    /**
     * Set by whichever path of maybeInitialize runs first; once true, later calls do nothing.
     */
    public boolean started = false;

    public boolean ready = false;

    /**
     * Completed with FALSE on the early path; on the full path InitFinishedRunnable listens on it.
     */
    public final ListenableSettableFuture<Boolean> initResult =
            new ListenableSettableFuture<>();

    /**
     * Keyed by adapter name; a put for an existing name replaces its status.
     */
    public Map<String, AdapterStatus> adapterStatuses = new ConcurrentHashMap<>();

    public final long startTime;

    public final VersionInfo2 versionInfo;

    public boolean enabled = true;

    public final Executor uiExecutor;

    public final Context appContext;

    public final JsonDecoder configurator;

    public final Executor backgroundExecutor;

    public final ScheduledExecutorService scheduler;

    public final ConfigPair timer;

    public final WeakReference<Context> contextRef;

    public MobileAdsInitializer(Executor uiExecutor, Context appContext, WeakReference<Context> contextRef, Executor backgroundExecutor,
                                JsonDecoder configurator, ScheduledExecutorService scheduledExecutorService, ConfigPair timer, VersionInfo2 versionInfo) {
        this.uiExecutor = uiExecutor;
        this.appContext = appContext;
        this.contextRef = contextRef;
        this.backgroundExecutor = backgroundExecutor;
        this.configurator = configurator;
        this.scheduler = scheduledExecutorService;
        this.timer = timer;
        this.versionInfo = versionInfo;
        // Read once here and handed to TimeoutTask, rather than read again when maybeInitialize
        // runs.
        startTime = SignalsModule.instance.networkState.elapsedRealtime();
        adapterStatuses.put(
                "com.google.android.gms.ads.MobileAds",
                new AdapterStatus("com.google.android.gms.ads.MobileAds", false, 0, ""));
    }

    /**
     * Static form of setStatus; latency comes last here but is the third AdapterStatus constructor
     * argument.
     */
    public static void putStatus(MobileAdsInitializer adsInitializer, String name, boolean state, String description, int latency) {
        adsInitializer.adapterStatuses.put(name, new AdapterStatus(name, state, latency, description));
    }

    public final List<AdapterStatus> getAdapterStatuses() {
        List<AdapterStatus> arrayList = new ArrayList<>();
        for (String str : adapterStatuses.keySet()) {
            AdapterStatus status = adapterStatuses.get(str);
            // A new AdapterStatus per entry makes the returned list a snapshot that later map
            // changes do not alter.
            arrayList.add(new AdapterStatus(str, status.state, status.latency, status.description));
        }
        return arrayList;
    }

    public final void maybeInitialize() {
        // Without the flag, in test mode, on an old client or when disabled, report ready at once.
        if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.adsEnabledFlag).booleanValue()
                || DebugFlags.testMode.booleanFlag().booleanValue()
                || versionInfo.minor
                < AdsGlobals.INSTANCE.sessionStore
                        .get(ConfigKeys.minMinorFlag)
                        .intValue()
                || !this.enabled) {
            // Checked without the lock; only the first call to get here publishes the ready status
            // and result.
            if (!started) {
                adapterStatuses.put(
                        "com.google.android.gms.ads.MobileAds",
                        new AdapterStatus("com.google.android.gms.ads.MobileAds", true, 0, ""));
                initResult.setValue(Boolean.FALSE);
                started = true;
            }
        } else if (!started) {

            synchronized (this) {
                // Rechecked under the lock so two threads that both passed the outer test cannot
                // both start.
                if (started) {
                    return;
                }

                timer.reset();
                // Attached before the timeout or the settings callback can complete initResult.
                initResult.addListener(new InitFinishedRunnable(this), backgroundExecutor);
                started = true;

                ListenableFuture<String> listenableFuture = getVersionFuture();

                // The delay in seconds comes from timeoutFlag; TimeoutTask receives the MobileAds
                // name and startTime.
                scheduler.schedule(
                        new TimeoutTask(this, this, initResult, "com.google.android.gms.ads.MobileAds", startTime),
                        AdsGlobals.INSTANCE.sessionStore
                                .get(ConfigKeys.timeoutFlag)
                                .longValue(),
                        TimeUnit.SECONDS);

                listenableFuture.addListener(
                        new FutureCallbackRunnable<>(listenableFuture, new AppSettingsCallback(this)),
                        backgroundExecutor);
            }
        }
    }

    /**
     * Returns the stored app settings JSON at once when known. Otherwise returns a future handed
     * to a TaskRunner registered on the settings store.
     */
    public final ListenableFuture<String> getVersionFuture() {
        synchronized (this) {
            AdSettingsStore settingsStore =
                    SignalsModule.instance.executor.getSettingsStore();

            AdSharedPreferenceManager adSharedPrefsGmsg =
                    (AdSharedPreferenceManager) settingsStore;
            // The cast assumes the store is an AdSharedPreferenceManager; any other type throws
            // ClassCastException.
            String appId = adSharedPrefsGmsg.getAdRequestInfo().json;
            // A null or empty string counts as not yet known.
            if (!TextUtils.isEmpty(appId)) {
                return Preconditions.immediateFuture(appId);
            }
            // No id yet: wait for the settings store to report one.
            ListenableSettableFuture<String> settableFuture = new ListenableSettableFuture<>();

            settingsStore = SignalsModule.instance.executor.getSettingsStore();

            AdSharedPreferenceManager sinceinit =
                    (AdSharedPreferenceManager) settingsStore;
            // Registered while holding this lock; TaskRunner gets the future it is to complete.
            sinceinit.listeners.add(new TaskRunner(this, settableFuture));
            return settableFuture;
        }
    }

    /**
     * Same effect as putStatus, called on this instance.
     */
    public final void setStatus(String name, boolean state, String description, int latency) {
        adapterStatuses.put(name, new AdapterStatus(name, state, latency, description));
    }

}
