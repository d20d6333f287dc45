package app.ads.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The latency report's parameter settings: the mapper that combines two values of a key, by key
 * (keys without one use KeyNameMapper.defaultMapper).
 */
public final class ParamsHolder {
    public final Map<String, KeyNameMapper> mappers = new HashMap<>();

    /** The parent's parameters combined with the batch's own: a key in both goes through its mapper. */
    public final Map<String, String> mergeWith(Map<String, String> own, Map<String, String> parent) {
        Map<String, String> merged = new LinkedHashMap<>(parent);
        for (Map.Entry<String, String> entry : own.entrySet()) {
            String key = entry.getKey();
            KeyNameMapper mapper = mappers.get(key);
            KeyNameMapper transformation = mapper != null ? mapper : KeyNameMapper.defaultMapper;
            merged.put(key, transformation.map(merged.get(key), entry.getValue()));
        }
        return merged;
    }
}
