package app.ads.internal;

/**
 * The native ad's Bridge from its mediation module (RenderComponent's bridge; the render task runner
 * holds it unread). The module (ServiceBundle) holds only the three mappers, none of them a Bridge:
 * null.
 */
public final class BridgeFactory implements ValueProvider<Bridge> {
    public final ServiceBundle module;

    public BridgeFactory(ServiceBundle module) {
        this.module = module;
    }

    @Override
    public final Bridge get() {
        return null;
    }
}
