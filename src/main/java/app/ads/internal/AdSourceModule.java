package app.ads.internal;

/**
 * The request component's module of the load-timeout listeners: TypedProvider takes it but reads
 * nothing from it.
 */
public final class AdSourceModule {
}
