package app.ads.internal;

import app.measurement2.ListValueMap;
import app.measurement2.SmallSortedMap;
import java.util.Iterator;

/** Iterates over the entries of a {@link SmallSortedMap}: first its list entries, then its overflow map. */
public final class EntryIterator implements Iterator {

    public final SmallSortedMap map;
    public Iterator entryIterator;
    public boolean canRemove;
    public int position;

    public EntryIterator(SmallSortedMap map, ListValueMap key) {
        this.map = map;

        // Starts before the first list entry so the first next() pre-increments it to 0.
        position = -1;
    }

    public final Iterator getEntryIterator() {
        if (entryIterator == null) {
            entryIterator = map.overflowEntries.entrySet().iterator();
        }
        return entryIterator;
    }

    // Next position        : Action
    // [0, entries.size())  : return entries[position]
    // [entries.size, inf)  : return lookup[next]
    @Override public final boolean hasNext() {
        // The list entries are exhausted first, then the lookup map's entry iterator is consulted.
        return (position + 1 < map.entries.size() ||
                (!map.overflowEntries.isEmpty() && getEntryIterator().hasNext()));
    }

    @Override public final Object next() {
        canRemove = true;

        // Have we already iterated through the list?
        if (++position < map.entries.size()) {
            return map.entries.get(position);
        } else {
            // Next key needs to be fetched.
            return getEntryIterator().next();
        }
    }

    @Override public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }

        // Cleared so a second remove() without an intervening next() throws.
        canRemove = false;

        SmallSortedMap.checkMutableStatic(map);

        // Was the list iterator active?
        if (position < map.entries.size()) {
            // Stepping back keeps the element that shifts into this index from being skipped by
            // the next call.
            map.removeArrayEntry(position--);
        } else {
            getEntryIterator().remove();
        }
    }
}
