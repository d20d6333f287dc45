/*
 * Builds a new unmodifiable set on each get() from whatever all its providers return at that call.
 * The constructor is private, so ProviderSetBuilder fills both provider lists and passes them in
 * through create().
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A provider of a set gathered from single-element providers and whole-collection providers, asked
 * again on each get().
 */
public final class ProviderSet<T> implements Factory<Set<T>> {
    public final List<ValueProvider<T>> individualProviders;
    public final List<ValueProvider<Collection<T>>> collectionProviders;

    private ProviderSet(List<ValueProvider<T>> individualProviders,
            List<ValueProvider<Collection<T>>> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    public static ProviderSetBuilder builder(int individualProviderSize, int collectionProviderSize) {
        return new ProviderSetBuilder(individualProviderSize, collectionProviderSize);
    }

    /** Null elements are rejected, from either kind of provider. */
    @Override
    public Set<T> get() {
        // Sizes the set first, calling each collection provider once and keeping its collection
        // for the second pass. For example, 2 individual providers plus collections of 3 and 0
        // give a size of 5. A null collection throws NullPointerException at size().
        int size = individualProviders.size();
        List<Collection<T>> collections = new ArrayList<>(collectionProviders.size());
        for (ValueProvider<Collection<T>> provider : collectionProviders) {
            Collection<T> collection = provider.get();
            size += collection.size();
            collections.add(collection);
        }
        // Equal elements from different providers collapse into one, and HashSet keeps no provider
        // order.
        Set<T> result = new HashSet<>(Preconditions.initialCapacity(size));
        for (ValueProvider<T> provider : individualProviders) {
            result.add(Preconditions.checkNotNull(provider.get(), "a null element was provided"));
        }
        for (Collection<T> collection : collections) {
            for (T element : collection) {
                result.add(Preconditions.checkNotNull(element, "a null element was provided"));
            }
        }
        return Collections.unmodifiableSet(result);
    }

    static <T> ProviderSet<T> create(List<ValueProvider<T>> individualProviders,
            List<ValueProvider<Collection<T>>> collectionProviders) {
        return new ProviderSet<>(individualProviders, collectionProviders);
    }
}
