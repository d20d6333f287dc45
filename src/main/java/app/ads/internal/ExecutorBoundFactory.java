/*
 * Factory that pairs a MessageRegistry and an Executor from its providers into a SetElement, which
 * is checked for null before it is returned.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory
    implements Factory
{
    public final ValueProvider<MessageRegistry> source;
    public final ValueProvider<Executor> executor;
    
    public ExecutorBoundFactory(ValueProvider<MessageRegistry> source, ValueProvider<Executor> executor)
    {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final Object get()
    {
        // Both providers are asked on every call, so each get builds a new SetElement.
        MessageRegistry source = this.source.get();
        Executor executor = this.executor.get();
        
        SetElement holder = new SetElement<>(source, executor);
        // A freshly constructed object is never null, so this check does not fail; it keeps the
        // contract of provider methods that must not return null.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
