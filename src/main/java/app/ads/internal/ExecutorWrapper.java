package app.ads.internal;

import org.json.JSONObject;

/**
 * The memory signal of SignalsCallableFactory's JSON set (ProviderTask's JSON twin): the app
 * runtime's free, maximum and total memory, read on the executor.
 */
public final class ExecutorWrapper implements AsyncSupplier<JsonSignalWriter> {
    public final ListeningExecutorService executor;

    public ExecutorWrapper(ListeningExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<JsonSignalWriter> get() {
        return executor.submitCallable(() -> {
            Runtime runtime = Runtime.getRuntime();
            return new JsonSignalWriter(new JSONObject()
                    .put("runtime_free", runtime.freeMemory())
                    .put("runtime_max", runtime.maxMemory())
                    .put("runtime_total", runtime.totalMemory()));
        });
    }
}
