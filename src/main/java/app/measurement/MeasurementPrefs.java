/*
 * Groups the measurement engine's persisted settings around one SharedPreferences file, opened in
 * onInitialize. Each field below binds a preference key and a default to this object; the getters
 * and setters touch the file only through getPreferences, which checks setup and initialization
 * first. So onInitialize must run before any read or write. Session expiry is computed from the
 * stored session timeout and last pause time.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.util.Pair;

public final class MeasurementPrefs extends InitializableComponent {
    public HealthMonitor healthMonitor;
    public boolean hasBeenOpened;
    public long nextTime;
    /**
     * A pair of an empty string and zero.
     */
    public static final Pair<String, Long> EMPTY_PAIR = new Pair<>("", 0L);
    public SharedPreferences prefs;
    public String lastValue;
    public boolean initialized3;
    
    public final CachedLongPreference lastUploadTime = new CachedLongPreference(this,
            "last_upload", 0);
    public final CachedLongPreference lastUploadAttempt = new CachedLongPreference(this,
            "last_upload_attempt", 0);
    public final CachedLongPreference backoff = new CachedLongPreference(this, "backoff", 0);
    public final CachedLongPreference lastDeleteStale = new CachedLongPreference(this,
            "last_delete_stale", 0);
    public final CachedLongPreference timeBeforeStart = new CachedLongPreference(this,
            "time_before_start", 10000);
    public final CachedLongPreference sessionTimeout = new CachedLongPreference(this,
            "session_timeout", 1800000);
    public final PrefBoolean startNewSession = new PrefBoolean(this, "start_new_session", true);
    public final CachedLongPreference lastPauseTime = new CachedLongPreference(this,
            "last_pause_time", 0);
    public final PrefString nonPersonalizedAds = new PrefString(this,
            "non_personalized_ads");
    public final PrefBoolean allowRemoteDynamite = new PrefBoolean(this, "allow_remote_dynamite",
            false);
    public final CachedLongPreference midnightOffset = new CachedLongPreference(this,
            "midnight_offset", 0);
    public final CachedLongPreference firstOpenTime = new CachedLongPreference(this,
            "first_open_time", 0);
    public final CachedLongPreference appInstallTime = new CachedLongPreference(this,
            "app_install_time", 0);
    public final PrefString appInstanceId = new PrefString(this, "app_instance_id");
    public PrefBoolean appBackgrounded = new PrefBoolean(this, "app_backgrounded",
            false);
    public PrefBoolean deepLinkRetrievalComplete = new PrefBoolean(this,
            "deep_link_retrieval_complete", false);
    public CachedLongPreference deepLinkRetrievalAttempts = new CachedLongPreference(this,
            "deep_link_retrieval_attempts", 0);
    public final PrefString firebaseFeatureRollouts = new PrefString(this,
            "firebase_feature_rollouts");
    public final PrefString deferredAttributionCache = new PrefString(this,
            "deferred_attribution_cache");
    public final CachedLongPreference deferredAttributionCacheTimestamp = new CachedLongPreference(
            this, "deferred_attribution_cache_timestamp", 0);
    public final PrefMap defaultEventParameters = new PrefMap(this, "default_event_parameters");
    public final PrefString referrer = new PrefString(this, "referrer");
    public final CachedLongPreference referrerTimestamp = new CachedLongPreference(this, "referrer_timestamp", 0);
    
    @Override
    public final void onInitialize() {
        SharedPreferences preferences;
        // Mode 0 is Context.MODE_PRIVATE, so the file stays private to the app.
        preferences = owner.context.getSharedPreferences("com.google.android.gms.measurement.prefs",
                0);
        prefs = preferences;
        // hasBeenOpened keeps the value read before the write below, so it is false on the very
        // first run even though the flag is then stored as true.
        hasBeenOpened = preferences.getBoolean("has_been_opened", false);
        if (!hasBeenOpened) {
            SharedPreferences.Editor preferencesEdit = prefs.edit();
            preferencesEdit.putBoolean("has_been_opened", true);
            preferencesEdit.apply();
        }
        // Math.max clamps a negative configured interval to zero before it reaches the health
        // monitor.
        healthMonitor = new HealthMonitor(this, "health_monitor",
                Math.max(0, AnalyticsFlags.HEALTH_MONITOR_INTERVAL.convert(null)), null);
    }
    
    public final void setDeferredAnalyticsCollection(boolean value) {
        requireSetup();
        getLogger().verboseLogger.logWithValue("App measurement setting deferred collection",
                value);
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("deferred_analytics_collection", value);
        editor.apply();
    }
    
    public MeasurementPrefs(AppComponent3 appComponent3) {
        super(appComponent3);
    }
    
    public final void setMeasurementEnabled(Boolean bool) {
        requireSetup();
        SharedPreferences.Editor preferencesEdit = getPreferences().edit();
        // A null argument removes the key rather than storing false, which makes
        // getMeasurementEnabled return null again.
        if (bool != null) {
            preferencesEdit.putBoolean("measurement_enabled", bool);
        } else {
            preferencesEdit.remove("measurement_enabled");
        }
        preferencesEdit.apply();
    }
    
    public final boolean isSessionExpired(long time) {
        // Strictly greater: with timeout 1800000 and last pause 1000, time 1801001 gives 1001 >
        // 1000 and expires, while time 1801000 gives 1000 and does not.
        return time - sessionTimeout.getValue() > lastPauseTime.getValue();
    }
    
    public final SharedPreferences getPreferences() {
        // Both checks run here, so every accessor that goes through this method fails before
        // onInitialize has set prefs.
        requireSetup();
        checkInitialized();
        return prefs;
    }
    
    /**
     * @return null if there is no value for "measurement_enabled" in the preferences
     */
    public final Boolean getMeasurementEnabled() {
        requireSetup();
        if (getPreferences().contains("measurement_enabled")) {
            // The default true is never returned, since the key's presence was checked just above.
            return getPreferences().getBoolean("measurement_enabled", true);
        }
        return null;
    }
    
    public final ConsentSettings getConsentSettings() {
        requireSetup();
        // When no consent string is stored, the fixed default "G1" is what gets parsed.
        return ConsentSettings.parse(getPreferences().getString(
                "consent_settings", "G1"));
    }
    
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
