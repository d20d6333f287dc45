/*
 * Single-method function type that maps an Input value to an Output value.
 */
package app.ads.internal;

public interface Converter<Input, Output> {
  Output apply(Input object);
}
