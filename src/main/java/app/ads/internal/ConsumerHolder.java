/*
 * Stateless Consumer that casts its argument to ListenerForwarder and calls onAdLoaded; INSTANCE
 * is the shared singleton.
 */
package app.ads.internal;

public final class ConsumerHolder implements Consumer {
    public static final Consumer INSTANCE = new ConsumerHolder();

    public final void accept(Object obj) {
        ((ListenerForwarder) obj).onAdLoaded();
    }
}
