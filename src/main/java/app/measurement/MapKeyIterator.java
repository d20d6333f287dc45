/*
 * Walks the key set of the owner's bundle, handing each key back as a String; removal throws, so
 * the bundle cannot be changed through it.
 */
package app.measurement;

import java.util.Iterator;

/**
 * Iterator over the keys of a BundleWrapper.
 */
public final class MapKeyIterator implements Iterator {
    /**
     * Backing iterator over the keys.
     */
    public Iterator<String> keys;
    public final BundleWrapper owner;
    
    public MapKeyIterator(BundleWrapper outer) {
        owner = outer;
        // The key iterator is taken once here, so iteration follows the bundle's key set as it
        // stands at construction.
        keys = owner.bundle.keySet().iterator();
    }
    
    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }
    
    @Override
    public final Object next() {
        return (String) keys.next();
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
