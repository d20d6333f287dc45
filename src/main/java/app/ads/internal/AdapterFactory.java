package app.ads.internal;

/** The native ad's mediation content-ad mapper from its ServiceBundle (null when the ad has none). */
public final class AdapterFactory implements ValueProvider<IAdBinderService> {
    public final ServiceBundle module;

    public AdapterFactory(ServiceBundle module) {
        this.module = module;
    }

    @Override
    public final IAdBinderService get() {
        return module.first;
    }
}
