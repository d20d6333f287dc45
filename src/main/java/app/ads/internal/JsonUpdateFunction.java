/*
 * Transformer that saves a received JSON object to the owner's file, then records the current time
 * under js_last_update in the owner's preferences; it always returns null.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import org.json.JSONObject;

public final class JsonUpdateFunction implements Transformer {
    public final FlagsState owner;

    @Override
    public final Object apply(Object obj) {
        FlagsState owner = this.owner;
        JSONObject json = (JSONObject) obj;
        FlagKeys.writeJson(owner.file, json);
        // The preference is committed asynchronously by apply, after the file write has already
        // run.
        owner.preferences.edit().putLong("js_last_update", SignalsModule.instance.networkState.currentTimeMillis()).apply();
        return null;
    }

    public JsonUpdateFunction(FlagsState owner) {
        this.owner = owner;
    }
}
