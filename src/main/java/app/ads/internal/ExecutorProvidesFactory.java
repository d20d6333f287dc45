/*
 * Dependency-injection factory whose get pairs the current forwarder and executor from their
 * providers into a new SetElement on each call; the module argument is not stored.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.concurrent.Executor;

public final class ExecutorProvidesFactory implements Factory {
    public final ValueProvider<VideoEventForwarder> forwarderProvider;
    public final ValueProvider<Executor> executorProvider;

    public ExecutorProvidesFactory(ServiceBundle module, ValueProvider<VideoEventForwarder> forwarderProvider, ValueProvider<Executor> executorProvider) {
        this.forwarderProvider = forwarderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        SetElement result = new SetElement<>(forwarderProvider.get(), executorProvider.get());
        // Enforces the non-null contract of the providing method.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
