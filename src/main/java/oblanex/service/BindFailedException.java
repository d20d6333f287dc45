/*
 * Unchecked exception reporting that binding to the service failed.
 */
package oblanex.service;

public final class BindFailedException extends RuntimeException {
  public BindFailedException() {
    super("Failed to bind to the service.");
  }
}
