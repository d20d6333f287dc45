package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.concurrent.Executor;

public final class ExecutorProvidesFactory implements Factory {
    public final InstanceProvider<VideoEventForwarder> forwarderProvider;
    public final InstanceProvider<Executor> executorProvider;

    /**
     * The module argument is not stored; only the two providers are used.
     */
    public ExecutorProvidesFactory(ServiceBundle module, InstanceProvider<VideoEventForwarder> forwarderProvider, InstanceProvider<Executor> executorProvider) {
        this.forwarderProvider = forwarderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new pair from fresh provider lookups.
        SetElement result = new SetElement<>(forwarderProvider.get(), executorProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
