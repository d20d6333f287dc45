package app.ads.internal;

/**
 * The SDK side of a public ad: the ad manager (IAdManager) that does the work, once one is
 * attached.
 */
public final class AdInternal {
    public AdManagerService delegate;
}
