/*
 * Holds one shared MainExecutorFactory, created when this class loads.
 */
package app.ads.internal;

/**
 * The one MainExecutorFactory.
 */
public final class MainExecutorFactoryHolder {
    public static final MainExecutorFactory INSTANCE = new MainExecutorFactory();
}
