/*
 * A ValueProvider whose get returns null; the constructor ignores its bundle.
 */
package app.ads.internal;

public final class NullProvider implements ValueProvider {
    public NullProvider(ServiceBundle bundle) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
