/*
 * Wraps a LazyStringList so reads go to the delegate while writes fail. Size, elements and raw
 * entries are read live from the delegate, so changes made to it show through. addByteString
 * throws, and AbstractList's default add, set and remove also throw UnsupportedOperationException.
 * Iterators are LazyStringListIterator instances over this wrapper.
 */
package app.ads.internal;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view of a {@link LazyStringList}.
 */
public final class ReadOnlyStringList extends AbstractList implements LazyStringList, RandomAccess
{
    public final LazyStringList delegate;

    public ReadOnlyStringList(LazyStringList delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public LazyStringList asImmutable() {
        // Already read-only, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public void addByteString(ByteString value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object get(int index) {
        // The cast throws ClassCastException if the delegate holds a non-String object at this
        // index.
        return (String) delegate.get(index);
    }

    @Override
    public Iterator<String> iterator() {
        return new LazyStringListIterator(this, 0);
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new LazyStringListIterator(this, index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<?> getUnderlyingElements() {
        return delegate.getUnderlyingElements();
    }

    @Override
    public Object getRaw(int index) {
        return delegate.getRaw(index);
    }
}
