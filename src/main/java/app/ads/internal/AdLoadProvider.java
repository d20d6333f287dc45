package app.ads.internal;

import android.content.Context;

public final class AdLoadProvider implements AsyncSupplier<AdLoadResult> {
    public final AdTaskExecutor executor;
    public final Context context;

    public AdLoadProvider(AdTaskExecutor executorService, Context context) {
        executor = executorService;
        this.context = context;
    }

    /**
     * Each call submits a fresh callable; no result is cached between loads.
     */
    @Override
    public final AdTaskFuture<AdLoadResult> get() {
        return executor.submitCallable(new AdLoadCallable(this));
    }
}
