package app.ads.internal;

import ads.signals.SignalsModule;

import org.json.JSONObject;

/**
 * TransformingFetcher's call on a loaded JavaScript engine, as JavascriptInvoker makes it: the input
 * goes out as the call's "args" under a new callback id; the engine's answer (the "/result" route)
 * completes the returned future through JsonCallbackAdapter.
 */
public final class FetchTask<O> implements AsyncFunction<ScriptListener, O> {
    public final TransformingFetcher fetcher;
    public final Object input;

    public FetchTask(TransformingFetcher fetcher, Object input) {
        this.fetcher = fetcher;
        this.input = input;
    }

    @Override
    public final ListenableFuture<O> apply(ScriptListener engine) throws Exception {
        ListenableSettableFuture<O> result = new ListenableSettableFuture<>();
        String callbackId = SignalsModule.instance.preferences.generateId();
        RouteConstants.callbacks.register(callbackId, new JsonCallbackAdapter(this.fetcher, result));
        JSONObject rpc = new JSONObject();
        rpc.put("id", callbackId);
        rpc.put("args", this.fetcher.parser.toJson(this.input));
        engine.onJson(this.fetcher.name, rpc);
        return result;
    }
}
