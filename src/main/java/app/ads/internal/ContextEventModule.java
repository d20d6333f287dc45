package app.ads.internal;

/**
 * The request component's context-event module: its load listener factory takes it but reads
 * nothing from it.
 */
public final class ContextEventModule {
}
