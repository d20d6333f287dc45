package app.ads.internal;

public final class WrappedProvider2 implements Factory {
    public final ValueProvider<ListeningExecutor> executorProvider;

    public WrappedProvider2(ValueProvider<ListeningExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutor executor = this.executorProvider.get();
        return new FutureWrapper(executor);
    }
}
