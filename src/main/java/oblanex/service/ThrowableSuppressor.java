/*
 * Abstract hook for attaching one throwable as suppressed by another.
 */
package oblanex.service;

public abstract class ThrowableSuppressor {
  public abstract void addSuppressed(Throwable t, Throwable suppressed);
}
