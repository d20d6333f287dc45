/*
 * Read-only Map base in which each mutator throws UnsupportedOperationException and lookups go
 * through the abstract get. The entry, key and value views are built lazily on first use and
 * cached in transient fields. Building them casts this to ArrayMap, which throws
 * ClassCastException for any other subclass. They read ArrayMap's interleaved elements array (key,
 * value, key, value) together with its pair count. equals, hashCode, containsValue and toString
 * all work through these views, and the static factories check every key and value with
 * checkEntryNotNull before creating an ArrayMap.
 */
package app.ads.internal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import app.ads.util.Preconditions;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableMapBase<K, V> implements Serializable, Map<K, V> {
  public transient ImmutableSet<Entry<K, V>> entryView;
  public transient ImmutableSet<K> keyView;
  public transient ImmutableCollection<V> valuesView;

  @Deprecated
  @Override
  public final V put(K key, V value) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final V remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract V get(@NullableDecl Object key);

  @Override
  public final V getOrDefault(@NullableDecl Object key, @NullableDecl V value) {
    // A null result is treated as absent, so the default comes back for any key whose lookup
    // yields null.
    V get = get(key);
    if (get != null) {
      return get;
    }
    return value;
  }

  @Override
  public Set entrySet() {
    ImmutableSet<Map.Entry<K, V>> immutableSet = entryView;
    if (immutableSet == null) {
      ArrayMap map = (ArrayMap)this;
      return entryView = new ImmutableEntrySet<>(map, map.elements, map.count);
    }
    return immutableSet;
  }

  @Override
  public Set keySet() {
    ImmutableSet<K> set = keyView;
    if (set != null) {
      return set;
    } else {
      ArrayMap map = (ArrayMap)this;
      // Offset 0 projects the keys out of the interleaved array; values() uses offset 1 to project
      // the values.
      return keyView = new ImmutableKeySet<>(map, new ProjectionList(map.elements, 0, map.count));
    }
  }

  @Override
  public Collection values() {
    ImmutableCollection<V> immutableCollection = valuesView;
    if (immutableCollection != null) {
      return immutableCollection;
    } else {
      ArrayMap map = (ArrayMap)this;
      return valuesView = (ImmutableCollection) new ProjectionList(map.elements, 1, map.count);
    }
  }

  @Override
  public boolean equals(@NullableDecl Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof Map) {
      Map map = (Map) obj;
      return entrySet().equals(map.entrySet());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Preconditions.hashCodeImpl((ImmutableSet) entrySet());
  }

  @Override
  public boolean isEmpty() {
    return size() == 0;
  }

  public static <K, V> ImmutableMapBase<K, V> ofPair(K k, V v) {
    Preconditions.checkEntryNotNull(k, v);
    // The array holds the key and then the value, with 1 as the pair count.
    return ArrayMap.create(1, new Object[] { k, v });
  }

  public static <K, V> ImmutableMapBase<K, V> ofFourPairs(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
    Preconditions.checkEntryNotNull(k1, v1);
    Preconditions.checkEntryNotNull(k2, v2);
    Preconditions.checkEntryNotNull(k3, v3);
    Preconditions.checkEntryNotNull(k4, v4);
    return ArrayMap.create(4, new Object[] { k1, v1, k2, v2, k3, v3, k4, v4});
  }

  @Override
  public boolean containsKey(@NullableDecl Object obj) {
    // This relies on get returning null only for absent keys; the factories refuse null values.
    return get(obj) != null;
  }

  @Override
  public boolean containsValue(@NullableDecl Object obj) {
    return values().contains(obj);
  }

  @Override
  public String toString() {
    int size = size();
    Preconditions.checkNonNegative(size, "size");
    // Initial capacity is capped at 2^30.
    StringBuilder sb = new StringBuilder((int) Math.min((long) size << 3, 1073741824L));
    sb.append('{');
    boolean first = true;
    for (Entry<K, V> entry : (Set<Entry<K, V>>) entrySet()) {
      if (!first) {
        sb.append(", ");
      }
      first = false;
      sb.append(entry.getKey());
      sb.append('=');
      sb.append(entry.getValue());
    }
    sb.append('}');
    return sb.toString();
  }
}
