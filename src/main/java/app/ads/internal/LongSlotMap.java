/*
 * Holds eleven nullable Long slots keyed 0 to 10, filled from a string through LongMap.parseMap
 * and turned back into a map by toMap.
 */
package app.ads.internal;

import java.util.HashMap;

public final class LongSlotMap extends LongMap<Integer, Long> {
    public Long value0;
    public Long value6;
    public Long value1;
    public Long value7;
    public Long value2;
    public Long value8;
    public Long value3;
    public Long value9;
    public Long value4;
    public Long value10;
    public Long value5;

    public LongSlotMap(String str) {
        load(str);
    }

    public final void load(String str) {
        HashMap parse = LongMap.parseMap(str);
        // A null parse leaves every slot as it was, which in the constructor means all null; keys
        // missing from the parsed map also give null, and a value that is not a Long throws
        // ClassCastException.
        if (parse != null) {
            this.value0 = (Long) parse.get(0);
            this.value1 = (Long) parse.get(1);
            this.value2 = (Long) parse.get(2);
            this.value3 = (Long) parse.get(3);
            this.value4 = (Long) parse.get(4);
            this.value5 = (Long) parse.get(5);
            this.value6 = (Long) parse.get(6);
            this.value7 = (Long) parse.get(7);
            this.value8 = (Long) parse.get(8);
            this.value9 = (Long) parse.get(9);
            this.value10 = (Long) parse.get(10);
        }
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        // Always emits all eleven keys, putting null for empty slots, so a string that parsed to
        // only key 3 comes back with keys 0 to 10 and only key 3 non-null.
        HashMap<Integer, Long> hashMap = new HashMap<>();
        hashMap.put(0, this.value0);
        hashMap.put(1, this.value1);
        hashMap.put(2, this.value2);
        hashMap.put(3, this.value3);
        hashMap.put(4, this.value4);
        hashMap.put(5, this.value5);
        hashMap.put(6, this.value6);
        hashMap.put(7, this.value7);
        hashMap.put(8, this.value8);
        hashMap.put(9, this.value9);
        hashMap.put(10, this.value10);
        return hashMap;
    }
}
