/*
 * Three nullable fields stored in an Integer-keyed map: key 0 holds timestamp, 1 holds enabled and
 * 2 holds cached. parse fills them from LongMap.parseMap and leaves them as they were when that
 * returns null. toMap always writes all three keys, nulls included.
 */
package app.ads.internal;

import java.util.HashMap;

public final class PersistedIntState extends LongMap<Integer, Object> {
    public Long timestamp;
    public Boolean enabled;
    public Boolean cached;

    public PersistedIntState(String s) {
        parse(s);
    }

    public final void parse(String str) {
        HashMap map = LongMap.parseMap(str);
        if (map != null) {
            this.timestamp = (Long) map.get(0);
            this.enabled = (Boolean) map.get(1);
            this.cached = (Boolean) map.get(2);
        }
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, this.timestamp);
        map.put(1, this.enabled);
        map.put(2, this.cached);
        return map;
    }
}
