/*
 * Two long values under integer keys 0 and 1, read from a string with LongMap.parseMap and turned
 * back into a map with toMap. Both start at -1.
 */
package app.ads.internal;

import java.util.HashMap;

/**
 * A two-element LongMap: keys are 0 and 1.
 */
public final class LongPairMap extends LongMap<Integer, Long> {
    /**
     * -1 stays as firstValue when the parsed data has no key 0, and the same holds for secondValue
     * with key 1.
     */
    public long firstValue = -1L;
    public long secondValue = -1L;

    public LongPairMap(String data) {
        parse(data);
    }

    public final void parse(String data) {
        HashMap<Integer, Long> map = LongMap.parseMap(data);
        // When parseMap returns null, both values are left as they were.
        if (map != null) {
            // Missing keys take the current values. For example, data holding only key 1 leaves
            // firstValue at -1.
            if (map.get(0) == null) map.put(0, firstValue);
            if (map.get(1) == null) map.put(1, secondValue);
            firstValue = (Long) map.get(0);
            secondValue = (Long) map.get(1);
        }
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, Long.valueOf(firstValue));
        map.put(1, Long.valueOf(secondValue));
        return map;
    }
}
