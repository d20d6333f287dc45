/*
 * Factory that fetches a ListeningExecutorService from its provider on each get call and returns
 * it wrapped in a new ExecutorWrapper.
 */
package app.ads.internal;

public final class WrappedProvider2 implements Factory {
    public final ValueProvider<ListeningExecutorService> executorProvider;

    public WrappedProvider2(ValueProvider<ListeningExecutorService> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutorService executor = this.executorProvider.get();
        return new ExecutorWrapper(executor);
    }
}
