package app.ads.internal;

import java.util.List;

public final class ListOfValuesFuture<V> extends CombiningFuture<V, List<V>> {
    public ListOfValuesFuture(FrozenCollection futures) {
        super(futures);
        // Initialisation runs only after the superclass has stored the futures.
        this.initialize();
    }
}
