package app.ads.internal;

public final class WrappedProvider2 implements Factory {
    public final Provider<ListeningExecutor> executorProvider;

    public WrappedProvider2(Provider<ListeningExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutor executor = this.executorProvider.get();
        return new FutureWrapper(executor);
    }
}
