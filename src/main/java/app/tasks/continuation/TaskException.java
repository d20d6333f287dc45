/*
 * Unchecked wrapper for a task failure; the continuation runners unwrap its cause when that cause
 * is an Exception.
 */
package app.tasks.continuation;

public class TaskException extends RuntimeException {
    public TaskException(Throwable th) {
        super(th);
    }
}
