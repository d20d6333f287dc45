/*
 * Maps a finished task, whatever its outcome, to a value, possibly throwing.
 */
package app.tasks.continuation;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
