/*
 * Immutable pairing of an adapter with its listener and a string tag, all set once in the
 * constructor.
 */
package app.ads.internal;

public final class ListenerBinding<AdapterT, ListenerT>
{
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String tag;
    
    public ListenerBinding(final AdapterT adapter, final ListenerT listener, final String tag) {
        this.adapter = adapter;
        this.listener = listener;
        this.tag = tag;
    }
}
