/*
 * Wires the clock, executor and user agent providers into a RequestFactory. That factory's get()
 * then builds the "ua" and "request_time" JSON on the given executor.
 */
package app.ads.internal;

import app.ads.util.DefaultClock;

/** Builds a new RequestFactory (SignalsModule's) on every get(), from its providers at that moment. */
public final class RequestFactoryFactory implements Factory<RequestFactory> {
    public final ValueProvider<DefaultClock> clockProvider;
    public final ValueProvider<ListeningExecutorService> executorProvider;
    public final ValueProvider<String> userAgentProvider;

    public RequestFactoryFactory(ValueProvider<DefaultClock> clockProvider,
            ValueProvider<ListeningExecutorService> executorProvider, ValueProvider<String> userAgentProvider) {
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public final RequestFactory get() {
        // Arguments follow RequestFactory's constructor order. The clock read here is the one
        // whose currentTimeMillis becomes every produced signal's request_time.
        return new RequestFactory(clockProvider.get(), executorProvider.get(), userAgentProvider.get());
    }
}
