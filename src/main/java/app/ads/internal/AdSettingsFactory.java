package app.ads.internal;

/** The web view host of the full-screen ad module (null while it has none), on each call. */
public final class AdSettingsFactory implements Factory<WebViewHost> {
    public final DependencyFactory3 module;

    public AdSettingsFactory(DependencyFactory3 module) {
        this.module = module;
    }

    @Override
    public final WebViewHost get() {
        return this.module.extras;
    }
}
