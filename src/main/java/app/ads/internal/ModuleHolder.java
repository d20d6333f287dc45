/*
 * Keeps one AppOpenAdTypeProvider, created when the class initializes, in a static field.
 */
package app.ads.internal;

public final class ModuleHolder {
    public static final AppOpenAdTypeProvider sharedInstance = new AppOpenAdTypeProvider();
}
