/*
 * Holds one process-wide AdSingletonHolder, created when the class is initialized.
 */
package app.ads.internal;

public final class AdSingletons {

  public static final AdSingletonHolder sharedInstance = new AdSingletonHolder();
}
