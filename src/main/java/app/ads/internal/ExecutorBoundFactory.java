package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory
    implements Factory
{
    public final DependencyProvider<EventSource> source;
    public final DependencyProvider<Executor> executor;
    
    public ExecutorBoundFactory(DependencyProvider<EventSource> source, DependencyProvider<Executor> executor)
    {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final Object get()
    {
        // Both providers are asked on every call, so each get builds a new Holder3.
        EventSource source = this.source.get();
        Executor executor = this.executor.get();
        
        Holder3 holder = new Holder3<>(source, executor);
        // Holder comes from new, so this check can only pass here.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
