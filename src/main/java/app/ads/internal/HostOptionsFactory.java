package app.ads.internal;

/**
 * Provides the TaskProvider a request's web views are made with. A request component has no
 * context/executor pair for one (ContextNetworkFactory builds it from the app's), so it provides
 * none: the web view keeps a null one.
 */
public final class HostOptionsFactory implements Factory<TaskProvider> {
    public static final HostOptionsFactory INSTANCE = new HostOptionsFactory();

    @Override
    public final TaskProvider get() {
        return null;
    }
}
