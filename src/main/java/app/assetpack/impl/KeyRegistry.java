/*
 * Records keys with the value 0.0; adding an existing key resets it to 0.0.
 */
package app.assetpack.impl;

import java.util.HashMap;
import java.util.Map;

public final class KeyRegistry {
    public final Map<String, Double> keys = new HashMap<>();

    public final synchronized void addKey(String key) {
        this.keys.put(key, 0.0);
    }
}
