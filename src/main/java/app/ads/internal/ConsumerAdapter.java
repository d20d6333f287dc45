/*
 * Consumer that calls onSavedToCache on each Listener3 it receives, always passing the
 * PrefetchConfig fixed at construction.
 */
package app.ads.internal;

public final class ConsumerAdapter implements Consumer {
    public final PrefetchConfig configSource;

    public ConsumerAdapter(PrefetchConfig configSource) {
        this.configSource = configSource;
    }

    @Override
    public final void accept(Object obj) {
        ((Listener3) obj).onSavedToCache(this.configSource);
    }
}
