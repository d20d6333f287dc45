/*
 * One shared factory; it has no state of its own.
 */
package app.ads.internal;

/**
 * The one BackgroundExecutorFactory.
 */
public final class BackgroundExecutorFactoryHolder {
    public static final BackgroundExecutorFactory INSTANCE = new BackgroundExecutorFactory();
}
