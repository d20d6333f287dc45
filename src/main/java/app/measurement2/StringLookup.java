/*
 * Single-method contract mapping a string key to an object.
 */
package app.measurement2;

public abstract interface StringLookup {
  public abstract Object lookup(String key);
}
