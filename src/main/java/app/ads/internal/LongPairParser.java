/*
 * Parses a string into two Long values keyed 0 and 1, and writes them back out as a map.
 */
package app.ads.internal;

import java.util.HashMap;

public final class LongPairParser extends LongMap<Integer, Long>
{
    public Long first;
    public Long second;

    public LongPairParser(String test)
    {
        parse(test);
    }
    public final void parse(String test)
    {
        // A null map leaves both fields unchanged. A map of {0:5, 1:7} sets first = 5 and second =
        // 7, and a missing key gives null.
        HashMap<Integer, Long> map = LongMap.parseMap(test);
        if (map != null) {
            this.first = map.get(0);
            this.second = map.get(1);
        }
    }
    @Override
    public final HashMap<Integer, Long> toMap()
    {
        HashMap<Integer, Long> map = new HashMap<Integer, Long>();
        map.put(0, this.first);
        map.put(1, this.second);
        return map;
    }
}
