/*
 * Supplies VideoSettingsBundle results asynchronously. Each get call submits a new
 * AudioStateCallable, built around this provider, to the executor and returns that task's future.
 * The context is kept for the callable to read.
 */
package app.ads.internal;

import android.content.Context;

public final class AdLoadProvider implements AsyncSupplier<VideoSettingsBundle> {
    public final ListeningExecutorService executor;
    public final Context context;

    public AdLoadProvider(ListeningExecutorService executorService, Context context) {
        executor = executorService;
        this.context = context;
    }

    @Override
    public final ListenableFuture<VideoSettingsBundle> get() {
        return executor.submitCallable(new AudioStateCallable(this));
    }
}
