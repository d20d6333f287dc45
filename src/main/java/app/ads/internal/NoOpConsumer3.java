/*
 * Shared stateless consumer, INSTANCE; accept does nothing but throw ClassCastException for a
 * non-ResultHolder argument.
 */
package app.ads.internal;

public final class NoOpConsumer3 implements Consumer {
    public static final Consumer INSTANCE = new NoOpConsumer3();

    @Override
    public final void accept(Object obj) {
        // Only checks the argument's type.
        ResultHolder clientInfo = (ResultHolder) obj;
    }
}
