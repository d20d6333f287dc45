package app.ads.internal;

/**
 * The request's render flags signal: on the executor, writes the app-wide render state
 * (render_in_browser / disable_ml, kept by the StateTimer the render_in_browser gmsg sets).
 */
public final class SettingsSignalSource implements AsyncSupplier<RenderFlagsBundleWriter> {
    public final ListeningExecutorService executor;
    public final StateTimer renderState;

    public SettingsSignalSource(ListeningExecutorService executor, StateTimer renderState) {
        this.executor = executor;
        this.renderState = renderState;
    }

    @Override
    public final ListenableFuture<RenderFlagsBundleWriter> get() {
        return this.executor.submitCallable(() -> new RenderFlagsBundleWriter(this.renderState));
    }
}
