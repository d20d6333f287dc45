package app.ads.internal;

/**
 * ModuleProvider6's product, built from a context and the loader (executor) that goes with it; it
 * keeps neither.
 */
public final class ContextPair<C, L> {
    public ContextPair(C context, L loader) {
    }
}
