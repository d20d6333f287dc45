/*
 * Returns whatever the holder's delegate field holds at the moment get() is called, so later
 * reassignments are seen.
 */
package app.ads.internal;

public final class DelegatingProvider implements ValueProvider {
    public final DelegateHolder delegate;

    public DelegatingProvider(DelegateHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.delegate;
    }
}
