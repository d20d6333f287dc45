/*
 * Holds one shared default NativeNameProvider, created when the class initializes.
 */
package app.ads.internal;

public final class NoOpHolder {
    public static final NativeNameProvider DEFAULT = new NativeNameProvider();
}
