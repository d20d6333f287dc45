/*
 * Builds a new BasicSignalSource on each get(), passing it the executor that executorProvider
 * gives at that moment.
 */
package app.ads.internal;

public final class BasicSignalSourceFactory implements Factory<BasicSignalSource> {
    public final ValueProvider<ListeningExecutorService> executorProvider;

    public BasicSignalSourceFactory(ValueProvider<ListeningExecutorService> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final BasicSignalSource get() {
        return new BasicSignalSource(this.executorProvider.get());
    }
}
