/*
 * Presents an ImmutableEntrySet as a list of immutable map entries, building each entry on demand
 * from the backing array.
 */
package app.ads.internal;

import java.util.AbstractMap;

import app.ads.util.Preconditions;

/** A List corresponding to a {@link ImmutableEntrySet}'s contents. */
public final class ImmutableEntrySet2 extends ImmutableList {
  public final ImmutableEntrySet storage;

  public ImmutableEntrySet2(ImmutableEntrySet storage) {
    this.storage = storage;
  }

  @Override
  public final Object get(int index) {
    Preconditions.checkElementIndex(index, storage.length);
    Object[] entries = storage.entries;
    // Keys and values are stored interleaved
    int offset = index * 2;
    Object key = entries[offset];
    Object value = entries[offset + 1];
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    // This is the number of entries, which is half the length of the interleaved array.
    return storage.length;
  }
}
