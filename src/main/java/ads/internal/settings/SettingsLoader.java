/*
 * A Runnable that opens the named SharedPreferences file and copies stored values into an
 * AdSharedPreferenceManager under its lock. Each field is read with its current in-memory value as
 * the default, so keys absent from the file leave that field unchanged. The native advanced
 * settings string is parsed into JSON. A content hash fetch is then scheduled while the lock is
 * still held.
 */
package ads.internal.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.Preconditions;

public final class SettingsLoader implements Runnable {
    public final AdSharedPreferenceManager holder;
    public final Context context;
    public final String prefsName;

    public SettingsLoader(AdSharedPreferenceManager sh, Context context2, String prefsName2) {
        this.holder = sh;
        this.context = context2;
        this.prefsName = prefsName2;
    }

    @Override
    public final void run() {
        AdSharedPreferenceManager sh = this.holder;
        Context context2 = this.context;
        String prefsName2 = this.prefsName;
        // A null holder fails at once with a NullPointerException from throw null, before any file
        // is opened.
        if (sh == null) {
            throw null;
        }
        // Mode 0 is MODE_PRIVATE. The editor is created up front so the holder receives
        // preferences and editor together.
        SharedPreferences sp = context2.getSharedPreferences(prefsName2, 0);
        SharedPreferences.Editor spe = sp.edit();
        // Preferences, editor and loaded fields are all set inside the holder's lock, so other
        // code taking that lock sees them together.
        synchronized (sh.lock) {
            sh.preferences = sp;
            sh.editor = spe;
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
            // Keys and field names differ: use_https fills testMode, auto_collect_location fills
            // nativeAdvancedSettings and app_measurement_npa fills sessionStateCount. Changes must
            // keep this mapping.
            sh.testMode = sh.preferences.getBoolean("use_https", sh.testMode);
            sh.contentUrlOptedOut = sh.preferences.getBoolean("content_url_opted_out", sh.contentUrlOptedOut);
            sh.contentUrlHashes = sh.preferences.getString("content_url_hashes", sh.contentUrlHashes);
            sh.nativeAdvancedSettings = sh.preferences.getBoolean("auto_collect_location", sh.nativeAdvancedSettings);
            sh.contentVerticalOptedOut = sh.preferences.getBoolean("content_vertical_opted_out", sh.contentVerticalOptedOut);
            sh.contentVerticalHashes = sh.preferences.getString("content_vertical_hashes", sh.contentVerticalHashes);
            sh.versionCode = sh.preferences.getInt("version_code", sh.versionCode);
            sh.appSettingsJson = sh.preferences.getString("app_settings_json", sh.appSettingsJson);
            sh.appSettingsLastUpdateMs = sh.preferences.getLong("app_settings_last_update_ms", sh.appSettingsLastUpdateMs);
            sh.lastBackgroundTimeMs = sh.preferences.getLong("app_last_background_time_ms", sh.lastBackgroundTimeMs);
            sh.requestInSessionCount = sh.preferences.getInt("request_in_session_count", sh.requestInSessionCount);
            sh.firstAdRequestTimeMs = sh.preferences.getLong("first_ad_req_time_ms", sh.firstAdRequestTimeMs);
            sh.contentKeys = sh.preferences.getStringSet("never_pool_slots", sh.contentKeys);
            sh.displayCutout = sh.preferences.getString("display_cutout", sh.displayCutout);
            sh.sessionStateCount = sh.preferences.getInt("app_measurement_npa", sh.sessionStateCount);
            try {
                // A missing key parses as an empty object because the default is "{}".
                sh.nativeAdvancedSettingsJson = new JSONObject(sh.preferences.getString("native_advanced_settings", "{}"));
            } catch (JSONException e) {
                Preconditions.logError("Could not convert native advanced settings to json object", e);
            }
            sh.scheduleContentHashFetch();
        }
    }
}
