/*
 * Defines a step that turns a finished result into a further task, possibly throwing.
 */
package app.tasks.continuation;

public interface AsyncContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> apply(TResult tResult) throws Exception;
}
