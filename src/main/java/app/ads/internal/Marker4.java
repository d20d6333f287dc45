/*
 * An empty marker interface; it declares no methods.
 */
package app.ads.internal;

public interface Marker4 {}
