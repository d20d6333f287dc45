/*
 * Empty marker interface; implementing it adds no methods.
 */
package app.ads.internal;

public interface AdMarker {}
