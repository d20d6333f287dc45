package app.ads.internal;

/** Builds the memory signal source (ProviderTask) on the given executor. */
public final class ExecutorSignalSourceFactory implements Factory<ProviderTask> {
    public final ValueProvider<ListeningExecutorService> executorProvider;

    public ExecutorSignalSourceFactory(ValueProvider<ListeningExecutorService> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final ProviderTask get() {
        return new ProviderTask(this.executorProvider.get());
    }
}
