/*
 * Empty final class with no fields or methods, which cannot be subclassed.
 */
package app.ads.internal;

public final class ReservedHolderOne {
}
