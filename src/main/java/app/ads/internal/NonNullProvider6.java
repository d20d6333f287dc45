/*
 * Factory that builds a new SetElement from a TaskSource and an Executor on each get call and
 * rejects a null result with the message shown.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class NonNullProvider6 implements Factory {
    public final ValueProvider<TaskSource> taskProvider;
    public final ValueProvider<Executor> executorProvider;

    public NonNullProvider6(ValueProvider<TaskSource> taskProvider, ValueProvider<Executor> executorProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        TaskSource keysetManager = this.taskProvider.get();
        Executor executor = this.executorProvider.get();
        SetElement holder3 = new SetElement<>(keysetManager, executor);
        // A Java new expression never yields null, so this check always passes here; it keeps the
        // provider's non-null contract explicit.
        Preconditions.checkNotNull(holder3, "Cannot return null from a non-@Nullable @Provides method");
        return holder3;
    }
}
