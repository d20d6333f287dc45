package app.ads.internal;

import android.content.Context;

import org.json.JSONObject;

/**
 * A signal source of SignalsCallableFactory's JSON set: the app's context info, its package name
 * ("package_name") and the user agent ("ua"), built on the executor. The binder (SourceBinder's;
 * SignalsCallableFactory passes none) is not read.
 */
public final class ContextInfoSupplier implements AsyncSupplier<JsonSignalWriter> {
    public final Context context;
    public final String userAgent;
    public final ListeningExecutorService executor;

    public ContextInfoSupplier(Object binder, Context context, String userAgent, ListeningExecutorService executor) {
        this.context = context;
        this.userAgent = userAgent;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<JsonSignalWriter> get() {
        return executor.submitCallable(() -> new JsonSignalWriter(new JSONObject()
                .put("package_name", context.getPackageName())
                .put("ua", userAgent)));
    }
}
