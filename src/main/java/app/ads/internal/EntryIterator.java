package app.ads.internal;

import java.util.Iterator;

/** Iterates over the entries of a {@link Multimap}: first its list entries, then its lookup map. */
public final class EntryIterator implements Iterator {

    public final Multimap map;
    public Iterator entryIterator;
    public boolean canRemove;
    public int position;

    public EntryIterator(Multimap map, Key key) {
        this.map = map;

        // Starts before the first list entry so the first next() pre-increments it to 0.
        position = -1;
    }

    public final Iterator getEntryIterator() {
        if (entryIterator == null) {
            entryIterator = map.lookup.entrySet().iterator();
        }
        return entryIterator;
    }

    // Next position        : Action
    // [0, entries.size())  : return entries[position]
    // [entries.size, inf)  : return lookup[next]
    @Override public final boolean hasNext() {
        // The list entries are exhausted first, then the lookup map's entry iterator is consulted.
        return (position + 1 < map.entries.size() ||
                (!map.lookup.isEmpty() && getEntryIterator().hasNext()));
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

        Multimap.notifyRemoved(map);

        // Was the list iterator active?
        if (position < map.entries.size()) {
            // Stepping back keeps the element that shifts into this index from being skipped by
            // the next call.
            map.removeAt(position--);
        } else {
            getEntryIterator().remove();
        }
    }
}
