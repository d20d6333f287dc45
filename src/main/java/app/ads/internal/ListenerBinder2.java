/*
 * A consumer that passes its stored PrefetchConfig to a listener's onLoadedFromCache. Any argument
 * that is not a Listener3 raises ClassCastException.
 */
package app.ads.internal;

public final class ListenerBinder2 implements Consumer {
    public final PrefetchConfig source;

    public ListenerBinder2(PrefetchConfig source) {
        this.source = source;
    }

    @Override
    public void accept(Object listener) {
        PrefetchConfig source = this.source;
        ((Listener3) listener).onLoadedFromCache(source);
    }
}
