package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorTaskFactory implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<ModuleState> taskProvider;

    public ExecutorTaskFactory(Provider<Executor> executorProvider, Provider<ModuleState> provider) {
        this.executorProvider = executorProvider;
        this.taskProvider = provider;
    }
    @Override
    public final Object get() {
        // A new ExecutorTask is built on every call, and nothing is cached.
        return new ExecutorTask(this.executorProvider.get(), this.taskProvider.get());
    }
}
