/*
 * Shared stateless consumer that calls onAdClosed on each ListenerForwarder it receives.
 */
package app.ads.internal;

public final class Releaser implements Consumer {
    public static final Consumer INSTANCE = new Releaser();

    public final void accept(Object obj) {
        ((ListenerForwarder) obj).onAdClosed();
    }
}
