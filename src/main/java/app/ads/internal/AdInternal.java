package app.ads.internal;

/**
 * The SDK side of a public ad: the remote ad manager that does the work, once one is attached.
 */
public final class AdInternal {
    public AdLoadingService delegate;
}
