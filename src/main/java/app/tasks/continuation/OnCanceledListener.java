/*
 * Receives a callback when a task ends by cancellation.
 */
package app.tasks.continuation;

public interface OnCanceledListener {
    void onCanceled();
}
