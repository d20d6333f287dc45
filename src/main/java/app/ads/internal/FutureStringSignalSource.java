package app.ads.internal;

/**
 * The ad signal string (ContextStringFutureFactory's query), written once it arrives; a failed
 * query writes nothing rather than failing the request.
 */
public final class FutureStringSignalSource implements AsyncSupplier<BundleStringWriter> {
    public final PendingResult<String> signals;
    public final ListeningExecutorService executor;

    public FutureStringSignalSource(PendingResult<String> signals, ListeningExecutorService executor) {
        this.signals = signals;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<BundleStringWriter> get() {
        ListenableFuture<BundleStringWriter> writer = Futures.transform(this.signals.future,
                (Transformer<String, BundleStringWriter>) BundleStringWriter::new, this.executor);
        return Futures.catching(writer, Exception.class, (Transformer<Exception, BundleStringWriter>) e -> null,
                this.executor);
    }
}
