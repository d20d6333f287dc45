package app.ads.internal;

import android.content.Context;

/**
 * The request's view of the app-wide experiment ids signal (the root's stored source): it fetches
 * the app-wide source's signal for this request.
 */
public final class LayoutSignalSource implements AsyncSupplier<ExperimentIdsWriter> {
    public final AsyncSupplier<ExperimentIdsWriter> storedSource;
    public final AdSession2 config;
    public final Context context;
    public final AppComponents appState;

    public LayoutSignalSource(AsyncSupplier<ExperimentIdsWriter> storedSource, AdSession2 config, Context context,
            AppComponents appState) {
        this.storedSource = storedSource;
        this.config = config;
        this.context = context;
        this.appState = appState;
    }

    @Override
    public final ListenableFuture<ExperimentIdsWriter> get() {
        return this.storedSource.get();
    }
}
