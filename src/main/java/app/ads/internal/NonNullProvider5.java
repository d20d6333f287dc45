/*
 * Provides a set entry: each get call wraps the delegate's SignalModule in a new SetElement bound
 * to the direct executor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NonNullProvider5 implements Factory {
    public final ValueProvider<SignalModule> delegate;

    public NonNullProvider5(ModuleFactory moduleFactory, ValueProvider<SignalModule> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        SignalModule module = this.delegate.get();
        // The direct executor means the element's work runs on the calling thread.
        SetElement element = new SetElement<>(module, GassExecutors.directExecutor);
        Preconditions.checkNotNull(element, "Cannot return null from a non-@Nullable @Provides method");
        return element;
    }
}
