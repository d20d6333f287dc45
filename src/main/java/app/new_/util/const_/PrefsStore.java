/*
 * Caches one SharedPreferences wrapper per file name and offers string reads and writes.
 * getInstance takes the file name from the static prefsName and falls back to spUtils when that
 * name is null or blank. It creates each wrapper at most once, using double-checked locking over a
 * synchronized map.
 */
package app.new_.util.const_;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ApplySharedPref")
public final class PrefsStore {
    public static final Map<String, PrefsStore> instances = Collections.synchronizedMap(new HashMap<>());

    /**
     * Changing this makes later getInstance calls return another file's store; stores already
     * created stay cached under their old names.
     */
    public static String prefsName = "player";

    public static PrefsStore getInstance() {
        String spName = prefsName;
        // fall back to the default name when the configured one is null or blank
        boolean blank = true;
        if (spName != null) {
            int length = spName.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(spName.charAt(i))) {
                    blank = false;
                    break;
                }
            }
        }
        if (blank) {
            spName = "spUtils";
        }

        PrefsStore sp = instances.get(spName);
        if (sp == null) {
            synchronized (PrefsStore.class) {
                // The second lookup inside the lock keeps two threads from both creating and
                // storing a wrapper for the same name.
                sp = instances.get(spName);
                if (sp == null) {
                    sp = new PrefsStore(spName, Context.MODE_PRIVATE);
                    instances.put(spName, sp);
                }
            }
        }
        return sp;
    }

    public SharedPreferences prefs;

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so it returns before
        // the write is saved.
        prefs.edit().putString(key, value).apply();
    }

    /** Like putString, but writes synchronously. */
    public void putString2(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }


    public PrefsStore(String spName, int mode) {
        prefs = ContextHolder3.getContext().getSharedPreferences(spName, mode);
    }
}
