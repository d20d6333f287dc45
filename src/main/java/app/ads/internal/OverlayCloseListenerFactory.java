package app.ads.internal;

/** The ad's overlay as an ad-loaded (ReadyCallback) set element, on the direct executor. */
public final class OverlayCloseListenerFactory implements Factory<SetElement<ReadyCallback>> {
    public final DependencyFactory3 module;
    public final ValueProvider<AdOverlay> overlayProvider;

    public OverlayCloseListenerFactory(DependencyFactory3 module, ValueProvider<AdOverlay> overlayProvider) {
        this.module = module;
        this.overlayProvider = overlayProvider;
    }

    @Override
    public final SetElement<ReadyCallback> get() {
        return new SetElement<>(overlayProvider.get(), GassExecutors.directExecutor);
    }
}
