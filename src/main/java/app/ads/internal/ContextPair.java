package app.ads.internal;

/**
 * A context and the loader (executor) that goes with it (ModuleProvider6's product; the
 * first-commit DependencyPair name there stood for this generic pair, not the listed
 * (AppConfig, RemoteAdListener) DependencyPair).
 */
public final class ContextPair<C, L> {
    public final C context;
    public final L loader;

    public ContextPair(C context, L loader) {
        this.context = context;
        this.loader = loader;
    }
}
