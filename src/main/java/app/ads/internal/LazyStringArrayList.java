/*
 * Keeps a list of strings whose elements may be stored as String, ByteString or byte[] and are
 * decoded to String only when read. get() decodes an element and writes the String back into its
 * slot when the bytes are valid UTF-8, so later reads skip the decoding. Every mutator calls
 * ensureMutable before touching the backing list, and the shared EMPTY instance relies on this to
 * refuse changes.
 */
package app.ads.internal;

import app.measurement2.FlagValue;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/** An implementation of {@link FlagValue} which uses an ArrayList. */
public final class LazyStringArrayList extends BaseList implements LazyStringList, RandomAccess {

  public static final LazyStringArrayList EMPTY;

  static {
    // Clearing isMutable makes the shared instance reject changes, because every mutator here calls
    // ensureMutable first.
    EMPTY = new LazyStringArrayList(10);
    EMPTY.isMutable = false;
  }

  /**
   * The elements may be String, ByteString or byte[]. Both get and stringValueOf treat anything
   * that is not a String or ByteString as byte[], so any other type throws ClassCastException at
   * that cast.
   */
  public final List<Object> list;

  public LazyStringArrayList(int initialCapacity) {
    this(new ArrayList<>(initialCapacity));
  }

  /**
   * The given list is used as is, not copied, so later changes made through either reference are
   * seen by both.
   */
  public LazyStringArrayList(ArrayList<Object> list) {
    this.list = list;
  }

  @Override
  public final void add(int index, Object element) {
    // The cast runs before ensureMutable, so a non-String element throws ClassCastException even
    // on an immutable list.
    String s = (String) element;
    ensureMutable();
    list.add(index, s);
    modCount++;
  }

  @Override
  public final boolean addAll(int index, Collection c) {
    ensureMutable();
    // When the source is another LazyStringList, its raw elements are copied, so ByteString or
    // byte[] entries stay undecoded instead of being converted through get().
    Collection collection = c instanceof LazyStringList ? ((LazyStringList) c).getUnderlyingElements() : c;
    boolean ret = list.addAll(index, collection);
    // modCount is incremented even when the source collection was empty and nothing was added.
    modCount++;
    return ret;
  }

  @Override
  public final boolean addAll(Collection c) {
    return addAll(size(), c);
  }

  @Override
  public final void clear() {
    ensureMutable();
    list.clear();
    modCount++;
  }

  @Override
  public final FlagValue mutableCopyWithCapacity(int capacity) {
    // The capacity must be at least the current size. For a list of 5, a capacity of 3 throws,
    // while 5 or 10 copies all the elements.
    if (capacity < size()) {
      // Impossible to shrink.
      throw new IllegalArgumentException();
    }
    ArrayList<Object> newList = new ArrayList<Object>(capacity);
    newList.addAll(list);
    // The copy shares the same element objects, including undecoded ByteString and byte[] entries.
    return new LazyStringArrayList(newList);
  }

  @Override
  public final void addByteString(ByteString element) {
    ensureMutable();
    list.add(element);
    modCount++;
  }

  @Override
  public final Object getRaw(int index) {
    return list.get(index);
  }

  @Override
  public final Object get(int index) {
    Object o = list.get(index);
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      ByteString ts = (ByteString) o;
      Charset charset = ProtoInternals.UTF_8;
      String s;
      if (ts.size() == 0) {
        s = "";
      } else {
        s = ts.toString(charset);
      }
      // Cache the decoded string only when the bytes are valid UTF-8.
      if (ts.isValidUtf8()) {
        list.set(index, s);
      }
      return s;
    } else {
      // Any element that is neither a String nor a ByteString is taken to be a byte[].
      byte[] ba = (byte[]) o;
      String s = stringValueOf(ba);
      // Cache the decoded string only when the bytes are valid UTF-8.
      if (Utf8.IMPL.partialState(0, ba, 0, ba.length) == 0) {
        list.set(index, s);
      }
      return s;
    }
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    Object o = list.remove(index);
    modCount++;
    // Returns the removed element decoded to String, without caching it anywhere.
    return stringValueOf(o);
  }

  @Override
  public final Object set(int index, Object s) {
    String value = (String) s;
    ensureMutable();
    // Returns the replaced element, decoded through stringValueOf.
    return stringValueOf(list.set(index, value));
  }

  @Override
  public final int size() {
    return list.size();
  }

  @Override
  public final List<?> getUnderlyingElements() {
    // A read-only view of the raw, undecoded elements; addAll on another instance uses it to copy
    // elements without decoding them.
    return Collections.unmodifiableList(list);
  }

  @Override
  public final LazyStringList asImmutable() {
    // A mutable list is wrapped in a ReadOnlyStringList view, while a list that is already
    // immutable, such as EMPTY, is returned as itself.
    return isMutable ? new ReadOnlyStringList(this) : this;
  }

  /**
   * Decodes without caching. A String is returned as is, a ByteString is decoded as UTF-8 with an
   * empty one giving "", and anything else is decoded as a byte[] through bytesToUtf8.
   */
  public static String stringValueOf(Object o) {
    if (o instanceof String) {
      // Already a string.
      return (String) o;
    } else if (o instanceof ByteString) {
      // Encoded in UTF-8.
      ByteString bs = (ByteString) o;
      Charset charset = ProtoInternals.UTF_8;
      return bs.size() == 0 ? "" : bs.toString(charset);
    } else {
      byte[] ba = (byte[]) o;
      return ProtoInternals.bytesToUtf8(ba);
    }
  }
}
