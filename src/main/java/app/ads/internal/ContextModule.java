package app.ads.internal;

/**
 * The request component's environment module: its providers (ContextPackageProvider,
 * ContextProvider7, ProvidedValueFactory) take it but read nothing from it.
 */
public final class ContextModule {
}
