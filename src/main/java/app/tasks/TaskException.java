/*
 * Unchecked base type for task errors, built from either a message or a cause.
 */
package app.tasks;

public abstract class TaskException extends RuntimeException {
  public TaskException(String errorMsg) { super(errorMsg); }
  public TaskException(Throwable cause) { super(cause); }
}
