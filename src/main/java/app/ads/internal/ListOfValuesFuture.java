/*
 * Combines a collection of futures into one future of their values, calling initialize once the
 * superclass holds them.
 */
package app.ads.internal;

import com.google.common.collect.ImmutableCollection;

import java.util.List;

public final class ListOfValuesFuture<V> extends CombiningFuture<V, List<V>> {
    public ListOfValuesFuture(ImmutableCollection futures) {
        super(futures);
        this.initialize();
    }
}
