/*
 * Declares a generic marker interface with no methods, parameterized by P.
 */
package app.ads.internal;

public interface Payload<P> {}
