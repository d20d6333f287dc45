package app.ads.internal;

import android.content.Context;

import org.json.JSONObject;

/**
 * A signal source of SignalsCallableFactory's JSON set: the request options its holder holds,
 * written as "options" on the executor (an empty holder writes nothing).
 */
public final class OptionsSupplier implements AsyncSupplier<JsonSignalWriter> {
    public final ValueHolder options;
    public final ListeningExecutorService executor;

    public OptionsSupplier(ValueHolder options, ListeningExecutorService executor, Context context) {
        this.options = options;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<JsonSignalWriter> get() {
        return executor.submitCallable(() -> new JsonSignalWriter(new JSONObject().putOpt("options", options.value)));
    }
}
