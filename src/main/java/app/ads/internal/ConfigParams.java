/*
 * Holds five config values parsed from a raw string through LongMap.parseMap, keyed 0 to 4 as
 * primaryValue, timestamp, label, token and secondaryValue; toMap writes them back under the same
 * keys. A key missing from the map gives the string "E" or the timestamp -1, the same defaults the
 * fields start with.
 */
package app.ads.internal;

import java.util.HashMap;

public final class ConfigParams extends LongMap<Integer, Object> {
    public long timestamp = -1L;
    public String primaryValue = "E";
    public String secondaryValue = "E";
    public String label = "E";
    public String token = "E";

    public ConfigParams(String raw) {
        parse(raw);
    }

    public final void parse(String raw) {
        HashMap<Integer, Object> map = LongMap.parseMap(raw);
        // If parseMap returns null, parse changes nothing, so the fields keep their earlier
        // values.
        if (map != null) {
            String str;
            long parsedTimestamp;
            this.primaryValue = map.get(0) == null ? "E" : (String) map.get(0);
            if (map.get(1) == null) {
                parsedTimestamp = -1;
            } else {
                // A value under key 1 that is not a Long, or a value that is not a String under
                // the other keys, throws ClassCastException.
                parsedTimestamp = ((Long) map.get(1)).longValue();
            }
            this.timestamp = parsedTimestamp;
            if (map.get(2) == null) {
                str = "E";
            } else {
                str = (String) map.get(2);
            }
            this.label = str;
            if (map.get(3) == null) {
                str = "E";
            } else {
                str = (String) map.get(3);
            }
            this.token = str;
            if (map.get(4) == null) {
                str = "E";
            } else {
                str = (String) map.get(4);
            }
            this.secondaryValue = str;
        }
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> hashMap = new HashMap<>();
        hashMap.put(0, this.primaryValue);
        hashMap.put(4, this.secondaryValue);
        hashMap.put(3, this.token);
        hashMap.put(2, this.label);
        hashMap.put(1, this.timestamp);
        return hashMap;
    }

    public ConfigParams() { }
}
