/*
 * Keeps one shared ValueHolderProvider, created when the class loads.
 */
package app.ads.internal;

public final class ValidatorFactoryHolder {
    public static final ValueHolderProvider INSTANCE = new ValueHolderProvider();
}
