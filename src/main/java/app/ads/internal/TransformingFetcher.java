package app.ads.internal;

public final class TransformingFetcher<I, O> implements AsyncTransform<I, O> {
    public final PendingFuture<ScriptListener> fetcher;

    public final String name;

    public final JsonConverter<I> parser;

    public final ResultWriter<O> writer;

    public TransformingFetcher(
        PendingFuture<ScriptListener> fetcher,
        String name,
        JsonConverter<I> parser,
        ResultWriter<O> writer) {
        this.fetcher = fetcher;
        this.name = name;
        this.parser = parser;
        this.writer = writer;
    }

    @Override
    public final PendingFuture<O> apply(I input) throws Exception {
        PendingFuture<ScriptListener> fetcher = this.fetcher;
        FetchTask task =
            new FetchTask(this, input);
        return FutureTransforms.transform(
            fetcher, task, GassExecutors.directExecutor);
    }
}
