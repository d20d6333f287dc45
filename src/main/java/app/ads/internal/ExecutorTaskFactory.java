/*
 * Builds a fresh ExecutorTask on each get from the executor and the AppComponents value the two
 * providers return at that moment; nothing is cached here, so repeated calls yield distinct tasks.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorTaskFactory implements Factory {
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<AppComponents> taskProvider;

    public ExecutorTaskFactory(ValueProvider<Executor> executorProvider, ValueProvider<AppComponents> provider) {
        this.executorProvider = executorProvider;
        this.taskProvider = provider;
    }
    @Override
    public final Object get() {
        return new ExecutorTask(this.executorProvider.get(), this.taskProvider.get());
    }
}
