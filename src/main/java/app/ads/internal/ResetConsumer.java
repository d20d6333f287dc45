/*
 * Resets each ListenerForwarder it is handed. Any other object fails the cast with
 * ClassCastException.
 */
package app.ads.internal;

/**
 * Resets a listener chain.
 */
public final class ResetConsumer implements Consumer {
    public static final Consumer INSTANCE = new ResetConsumer();

    @Override
    public final void accept(Object obj) {
        ((ListenerForwarder) obj).reset();
    }
}
