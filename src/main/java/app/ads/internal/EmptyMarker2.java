/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package app.ads.internal;

public interface EmptyMarker2 {}
