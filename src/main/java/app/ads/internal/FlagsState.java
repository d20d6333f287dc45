package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The state of the ads flags update (FlagsUpdater, JsonUpdateFunction): the "google_ads_flags_meta"
 * preferences (opened lazily under lock), the context, the fetcher of new flags and the file the
 * fetched flags are written to.
 */
public final class FlagsState {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public final Context context;
    public final FlagsFetcher fetcher;
    public final File file;

    public FlagsState(Context context, FlagsFetcher fetcher, File file) {
        this.context = context;
        this.fetcher = fetcher;
        this.file = file;
    }

    /** The current value of every ads flag built, by name, as the "google_ads_flags" preferences hold it. */
    public static JSONObject readFlags(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("google_ads_flags", 0);
        JSONObject json = new JSONObject();
        for (FlagValue<?> flag : AdsGlobals.INSTANCE.adsStore.flags) {
            try {
                json.put(flag.flagName, flag.readFromPrefs(prefs));
            } catch (JSONException e) {
                // A flag without a name is left out.
            }
        }
        return json;
    }
}
