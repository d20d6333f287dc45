/*
 * Orders string keys by their position in KeyOrder.keys, so sorting with ORDER follows that list.
 */
package app.ads.internal;

import app.ads.KeyOrder;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public static final Comparator ORDER = new IndexComparator();

    @Override
    public final int compare(Object first, Object second) {
        String firstKey = (String) first;
        String secondKey = (String) second;
        // A key missing from the list gets index -1 and sorts before every listed key; with first
        // at index 2 and second at 0 the result is 2, placing first after second.
        return KeyOrder.keys.indexOf(firstKey) - KeyOrder.keys.indexOf(secondKey);
    }
}
