/*
 * Reads a JSON array string from a session flag and, when it is present and valid, turns it into a
 * bundle through RemoteConfigBundler, wrapped in a BundleAppender.
 */
package app.ads.internal;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

import app.ads.util.Preconditions;

public final class JsonBundleParser implements Callable {
    public final RemoteConfigBundler bundler;

    public JsonBundleParser(RemoteConfigBundler builder) {
        this.bundler = builder;
    }

    @Override
    public final Object call() {
        RemoteConfigBundler parsedBundle = this.bundler;
        String string = AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.signalBundleJson);
        // TextUtils.isEmpty is true for both null and an empty string, so a missing flag value
        // also yields null rather than an empty bundle.
        if (!TextUtils.isEmpty(string)) {
            JSONArray jSONArray;
            try {
                jSONArray = new JSONArray(string);
            } catch (JSONException e) {
                // Malformed JSON is logged and the task returns null instead of throwing, so
                // callers see the same result as for an absent flag.
                Preconditions.logError("JSON parsing error", e);
                return null;
            }
            JSONArray jSONArray2 = jSONArray;
            return new BundleAppender(RemoteConfigBundler.buildBundle(parsedBundle.context, jSONArray2));
        }
        return null;
    }
}
