/*
 * Runs an input through a JavaScript engine and gives back a future for the output. apply creates
 * an empty settable future and asks the client for an engine handle. It then registers two
 * listeners on that handle: one invokes the JavaScript with this pipeline and the input, and the
 * other fails the future if the engine does not come up. The future is returned at once and is
 * completed later by one of those two tasks.
 */
package app.ads.internal;


import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AsyncPipeline<I, O> implements AsyncFunction<I, O> {
    public final AsyncClient client;
    public final String name;
    public final InputSource<I> input;
    public final OutputSink<O> output;

    public AsyncPipeline(AsyncClient asyncClient, String str, InputSource<I> inputSource, OutputSink<O> outputSink) {
        this.client = asyncClient;
        this.name = str;
        this.input = inputSource;
        this.output = outputSink;
    }

    public final ListenableFuture applyUnchecked(Object obj) throws Exception {
        return apply((I) obj);
    }

    public final ListenableFuture<O> apply(I i) {
        ListenableSettableFuture<O> listenableSettableFuture = new ListenableSettableFuture<>();
        JavascriptEngineHolder createHandle = this.client.createHandle();
        // The invoker gets this pipeline, which gives it access to the input source and output
        // sink, together with the handle, the input and the future to complete.
        createHandle.addListener(new JavascriptInvoker(this, createHandle, i, listenableSettableFuture), new EngineFailureTask(listenableSettableFuture, createHandle));
        return listenableSettableFuture;
    }
}
