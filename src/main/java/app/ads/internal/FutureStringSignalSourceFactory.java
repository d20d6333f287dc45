/*
 * Makes a new FutureStringSignalSource on every get. Each call reads the pending signal string and
 * the executor from its two providers at that moment, so every source holds whatever the providers
 * give then.
 */
package app.ads.internal;

public final class FutureStringSignalSourceFactory implements Factory<FutureStringSignalSource> {
    public final ValueProvider<PendingResult<String>> signalsProvider;
    public final ValueProvider<ListeningExecutorService> executorProvider;

    public FutureStringSignalSourceFactory(ValueProvider<PendingResult<String>> signalsProvider,
            ValueProvider<ListeningExecutorService> executorProvider) {
        this.signalsProvider = signalsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final FutureStringSignalSource get() {
        return new FutureStringSignalSource(this.signalsProvider.get(), this.executorProvider.get());
    }
}
