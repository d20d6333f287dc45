/*
 * Holds four Long values keyed by indices 0 to 3. They are filled by parsing a string through
 * LongMap.parseMap and turned back into a map by toMap.
 */
package app.ads.internal;

import java.util.HashMap;

public final class LongQuadruple extends LongMap<Integer, Long> {
    public Long first;
    public Long second;
    public Long third;
    public Long fourth;

    public LongQuadruple(String input) {
        parse(input);
    }

    public final void parse(String token) {
        HashMap readMap = LongMap.parseMap(token);
        // If parsing yields null, the fields keep their previous values, which are all null when
        // parse runs from the constructor.
        if (readMap != null) {
            this.first = (Long) readMap.get(0);
            this.second = (Long) readMap.get(1);
            this.third = (Long) readMap.get(2);
            this.fourth = (Long) readMap.get(3);
        }
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        // Null fields are stored as null values, so the returned map always holds all four keys.
        HashMap<Integer, Long> hashMap = new HashMap<>();
        hashMap.put(0, this.first);
        hashMap.put(1, this.second);
        hashMap.put(2, this.third);
        hashMap.put(3, this.fourth);
        return hashMap;
    }
}
