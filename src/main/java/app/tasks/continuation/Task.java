/*
 * Declares an asynchronous result: state queries, listeners for success, failure and cancellation,
 * and three ways to chain a follow-up task. Each listener method takes the Executor it runs on and
 * returns a Task, so calls can be chained.
 */
package app.tasks.continuation;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation; TaskImpl is the implementation.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(Executor executor, ResultCallback<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    /**
     * The continuation's return type sets the chained task's type: a plain value here, a Task in
     * continueWithTask.
     */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, AsyncContinuation<TResult, TContinuationResult> continuation);
}
