/*
 * Async step that, given an input, chains a FetchTask built from this fetcher and the input onto a
 * shared ScriptListener future, yielding a future of the output type.
 */
package app.ads.internal;

public final class TransformingFetcher<I, O> implements AsyncFunction<I, O> {
    public final ListenableFuture<ScriptListener> fetcher;

    public final String name;

    public final JsonConverter<I> parser;

    public final OutputSink<O> writer;

    public TransformingFetcher(
        ListenableFuture<ScriptListener> fetcher,
        String name,
        JsonConverter<I> parser,
        OutputSink<O> writer) {
        this.fetcher = fetcher;
        this.name = name;
        this.parser = parser;
        this.writer = writer;
    }

    @Override
    public final ListenableFuture<O> apply(I input) throws Exception {
        ListenableFuture<ScriptListener> fetcher = this.fetcher;
        FetchTask task =
            new FetchTask(this, input);
        // Every apply call chains onto the same fetcher future, so one fetch result serves all
        // inputs.
        return Futures.transform(
            fetcher, task, GassExecutors.directExecutor);
    }
}
