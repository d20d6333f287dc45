/*
 * Holds one AppOpenTypeFactory, created when the class is first initialized.
 */
package app.ads.internal;

public final class ServiceHolder {
    public static final AppOpenTypeFactory sharedInstance = new AppOpenTypeFactory();
}
