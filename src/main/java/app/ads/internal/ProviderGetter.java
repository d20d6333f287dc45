/*
 * Factory that returns the extras field of its RequestModule, read on each get() call so that
 * later changes to that field are visible.
 */
package app.ads.internal;

public final class ProviderGetter implements Factory {
    public final RequestModule factory;

    public ProviderGetter(RequestModule factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return this.factory.extras;
    }
}
