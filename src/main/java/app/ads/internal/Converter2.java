/*
 * Generic marker interface with type parameters F and T and no methods.
 */
package app.ads.internal;

public interface Converter2<F, T> {}
