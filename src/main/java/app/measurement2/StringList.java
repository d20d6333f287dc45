/*
 * Presents another ProtoList as a read-only List of String. Element reads, size, raw access and
 * the underlying list all forward to the inner list. The iterators come from wrapper types that
 * refuse changes, and addLazy throws.
 */
package app.measurement2;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringList extends AbstractList<String> implements ProtoList, RandomAccess {
    public final ProtoList inner;

    public StringList(ProtoList protoList) {
        this.inner = protoList;
    }

    @Override // java.util.AbstractList, java.util.List
    public final String get(int i) {
        // The cast throws ClassCastException when the inner element at i is not a String.
        return (String) this.inner.get(i);
    }

    @Override // java.util.AbstractList
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<String> listIterator(int i) {
        return new StringListIterator(this, i);
    }

    @Override // app.measurement2.ProtoList
    public final void addLazy(ByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override // app.measurement2.ProtoList
    public final List<?> getUnderlyingList() {
        return this.inner.getUnderlyingList();
    }

    @Override // app.measurement2.ProtoList
    public final Object getRaw(int i) {
        return this.inner.getRaw(i);
    }

    @Override // java.util.AbstractCollection, java.util.List
    public final int size() {
        return this.inner.size();
    }

    @Override // app.measurement2.ProtoList
    public final ProtoList mutableCopy() {
        return this;
    }
}
