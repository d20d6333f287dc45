/*
 * Receives a finished task regardless of its outcome.
 */
package app.tasks.continuation;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
