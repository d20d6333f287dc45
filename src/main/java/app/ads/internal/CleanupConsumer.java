/*
 * Stateless shared consumer; accept casts its argument, so anything but a ResultHolder throws
 * ClassCastException.
 */
package app.ads.internal;

/**Releases the given {@link ResultHolder}. */
public final class CleanupConsumer implements Consumer {
    public static final Consumer INSTANCE = new CleanupConsumer();

    public final void accept(Object obj) {
        ((ResultHolder) obj).release();
    }
}
