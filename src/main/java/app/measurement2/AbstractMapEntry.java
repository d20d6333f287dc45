/*
 * Base for map entries whose subclasses supply the key and value: equality, hashing and text form
 * are all built from getKey and getValue. Two entries are equal when both keys and both values
 * match under Preconditions.equal, and the hash mixes the key and value hashes so equal entries
 * hash alike.
 */
package app.measurement2;

import java.util.Map;

import app.ads.util.Preconditions;
import app.text.StringHelper;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override // java.util.Map.Entry
    public abstract V getValue();

    @Override // java.util.Map.Entry
    public boolean equals(@NullableDecl Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Preconditions.equal(getKey(), entry.getKey()) && Preconditions.equal(getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        Object k = getKey();
        V value = getValue();
        // A null key or value counts as 0, so an entry with both null hashes to 0, and key hash 6
        // with value hash 3 gives 6 ^ 3 = 5.
        return (k == null ? 0 : k.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(getKey());
        String valueOf2 = String.valueOf(getValue());
        // The capacity is the two lengths plus 1 for the "=", so key "a" and value "1" give
        // capacity 3 and the text "a=1".
        return StringHelper.buildStringTriple(valueOf2.length() + valueOf.length() + 1, valueOf, "=", valueOf2);
    }
}
