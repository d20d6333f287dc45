/*
 * Callback that takes an int and an object and may throw PlayerEvent.
 */
package app.ads.internal;

public interface ThrowingConsumer {
    void accept(int i, Object obj) throws PlayerEvent;
}
