/*
 * Declares an empty interface: implementing it adds a type and no methods.
 */
package app.ads.internal;

public interface MarkerInterface {}
