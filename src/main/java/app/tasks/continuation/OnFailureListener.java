/*
 * Receives the exception of a task that failed.
 */
package app.tasks.continuation;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
