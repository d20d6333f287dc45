/*
 * Provider whose get returns the executorProvider field of the ListenerRegistry it was built with,
 * read each time get is called.
 */
package app.ads.internal;

public final class ClientProvider2 implements ValueProvider {
    public final ListenerRegistry factory;

    public ClientProvider2(ListenerRegistry listenerRegistry) {
        this.factory = listenerRegistry;
    }

    @Override // app.ads.internal.Provider
    public final Object get() {
        return this.factory.executorProvider;
    }
}
