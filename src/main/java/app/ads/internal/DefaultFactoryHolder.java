/*
 * Keeps one shared EmptyValueProvider, created when the class loads.
 */
package app.ads.internal;

public final class DefaultFactoryHolder {
    public static final EmptyValueProvider DEFAULT = new EmptyValueProvider();
}
