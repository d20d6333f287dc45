package app.ads.internal;

import ads.signals.SignalsModule;
import org.json.JSONObject;

public final class JsonUpdateFunction implements Transformer {
    public final JsonStore owner;

    @Override
    public final Object apply(Object obj) {
        JsonStore owner = this.owner;
        JSONObject json = (JSONObject) obj;
        // js_last_update is written only after writeJson returns, so a throwing write leaves it
        // unchanged.
        FlagKeys.writeJson(owner.file, json);
        owner.prefs.edit().putLong("js_last_update", SignalsModule.instance.networkState.currentTimeMillis()).apply();
        return null;
    }

    public JsonUpdateFunction(JsonStore owner) {
        this.owner = owner;
    }
}
