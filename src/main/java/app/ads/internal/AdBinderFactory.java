package app.ads.internal;

/** The native ad's mediation app-install mapper from its ServiceBundle (null when the ad has none). */
public final class AdBinderFactory implements ValueProvider<AdMapper> {
    public final ServiceBundle module;

    public AdBinderFactory(ServiceBundle module) {
        this.module = module;
    }

    @Override
    public final AdMapper get() {
        return module.second;
    }
}
