/*
 * Empty final class with no fields or methods, so its instances carry no state.
 */
package app.ads.internal;

public final class PlaceholderHolder2 {}
