/*
 * Keeps a single shared ExecutorProvider, created when this class initializes.
 */
package app.ads.internal;

/**
 * The one ExecutorProvider.
 */
public final class ExecutorProviderHolder {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();
}
