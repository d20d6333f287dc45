package app.tasks;

/**
 * Wraps the exception a failed task completed with.
 */
public class WrappedTaskException extends TaskException {
  /**
   * Thrown by Task.getResult when the task completed with an exception.
   */
  public WrappedTaskException(Throwable cause) {
    super(cause);
  }
}
