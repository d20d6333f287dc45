package app.ads.internal;

/**
 * A context and the loader (executor) that goes with it (ModuleProvider6's product); nothing reads
 * them, so it keeps none.
 */
public final class ContextPair<C, L> {
    public ContextPair(C context, L loader) {
    }
}
