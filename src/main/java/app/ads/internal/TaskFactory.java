package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads the app's stored consent (the IAB TCF keys a consent tool keeps in the default shared
 * preferences) for the request's consent signal. No Funding Choices consent is stored in this
 * build, so fc_consent stays unset.
 */
public final class TaskFactory implements Callable<ConsentBundleSetter> {
    public final TaskProvider owner;

    public TaskFactory(TaskProvider owner) {
        this.owner = owner;
    }

    @Override
    public final ConsentBundleSetter call() {
        TaskProvider owner = this.owner;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(owner.context);
        Bundle iabConsentInfo = new Bundle();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (!entry.getKey().startsWith("IABTCF_")) {
                continue;
            }
            if (value instanceof String) {
                iabConsentInfo.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                iabConsentInfo.putInt(entry.getKey(), (Integer) value);
            }
        }
        return new ConsentBundleSetter(prefs.getString("IABTCF_TCString", null), null, iabConsentInfo, owner);
    }
}
