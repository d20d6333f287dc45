package app.ads.internal;

import org.json.JSONObject;

/** A module holding a JSON value, which NonNullJsonProvider provides (NullCheckedSupplier's module too). */
public final class Module {
    public final JSONObject value;

    public Module(JSONObject value) {
        this.value = value;
    }
}
