/*
 * Factory that merges single-value providers and collection providers into one unmodifiable set.
 * Every provider is called exactly once per get, nested ones first, and their collections are kept
 * so they are not fetched twice.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class UnionSetProvider<T> implements Factory {

    public final List<ValueProvider<T>> items;
    public final List<ValueProvider<Collection<T>>> nestedItems;

    static {
        InstanceProvider.of(Collections.emptySet());
    }

    public UnionSetProvider(List items, List nestedItems) {
        this.items = items;
        this.nestedItems = nestedItems;
    }

    @Override
    public final Object get() {
        // The capacity estimate starts with one slot per single provider. For example, 2 items
        // plus nested collections of sizes 3 and 4 give 9.
        int totalSize = items.size();
        ArrayList<Collection<T>> nestedLists = new ArrayList<>(nestedItems.size());
        int nestedSize = nestedItems.size();

        for (int i = 0; i < nestedSize; i++) {
            Collection<T> coll = nestedItems.get(i).get();
            totalSize += coll.size();
            nestedLists.add(coll);
        }

        // Duplicates collapse in the HashSet, so the final size can fall below totalSize.
        int capacity = Preconditions.initialCapacity(totalSize);
        HashSet<T> resultSet = new HashSet<>(capacity);

        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            T item = items.get(i).get();
            // Each element must pass checkNotNull before it is added.
            Preconditions.checkNotNull(item);
            resultSet.add(item);
        }

        int collCount = nestedLists.size();
        for (int i = 0; i < collCount; i++) {
            Collection<T> coll = nestedLists.get(i);
            for (T item : coll) {
                Preconditions.checkNotNull(item);
                resultSet.add(item);
            }
        }

        // The view is read-only for callers.
        return Collections.unmodifiableSet(resultSet);
    }

    public static ProviderSetBuilder builder(int itemCapacity, int nestedCapacity) {
        return new ProviderSetBuilder(itemCapacity, nestedCapacity);
    }
}
