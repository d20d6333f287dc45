package app.ads.internal;

import app.ads.internal.kn1;
import app.ads.internal.rm1;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AsyncPipeline<I, O> implements rm1 {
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

    @Override
    public final kn1 do__6(Object obj) throws Exception {
        // Unchecked cast; input of the wrong type fails where it is used, not here.
        return apply((I) obj);
    }

    /**
     * Each call gets its own engine handle; the future is completed by either JavascriptInvoker or
     * EngineFailureTask, which share it.
     */
    public final kn1<O> apply(I i) {
        ListenableSettableFuture<O> listenableSettableFuture = new ListenableSettableFuture<>();
        JavascriptEngineHolder createHandle = this.client.createHandle();
        createHandle.register(new JavascriptInvoker(this, createHandle, i, listenableSettableFuture), new EngineFailureTask(listenableSettableFuture, createHandle));
        return listenableSettableFuture;
    }
}
