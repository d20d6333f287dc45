/*
 * Supplies the overlay-lifecycle set contribution. Each get() asks the overlay provider for the
 * current overlay and wraps it in a SetElement bound to GassExecutors.directExecutor. Whether two
 * calls return the same overlay depends only on the provider.
 */
package app.ads.internal;

import ads.webview.overlay.OverlayLifecycle;

/** The ad's overlay as an overlay-lifecycle set element, on the direct executor. */
public final class OverlayLeftAppListenerFactory implements Factory<SetElement<OverlayLifecycle>> {
    public final DependencyFactory3 module;
    public final ValueProvider<AdOverlay> overlayProvider;

    public OverlayLeftAppListenerFactory(DependencyFactory3 module, ValueProvider<AdOverlay> overlayProvider) {
        this.module = module;
        this.overlayProvider = overlayProvider;
    }

    @Override
    public final SetElement<OverlayLifecycle> get() {
        return new SetElement<>(overlayProvider.get(), GassExecutors.directExecutor);
    }
}
