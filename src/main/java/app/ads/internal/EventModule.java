package app.ads.internal;

/**
 * The ad components' event module: ModuleContextListenerFactory, ModuleSurfaceListenerFactory and
 * ModuleLifecycleListenerFactory take it; they read nothing from it.
 */
public final class EventModule {
}
