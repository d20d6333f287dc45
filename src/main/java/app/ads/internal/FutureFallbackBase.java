/*
 * Completes with the input future's value when the input succeeds. When the input fails with an
 * exception of the given type, run hands the cause to doFallback and completes this future through
 * setResult with the answer. A failure of any other type is copied from the input through
 * setFuture, and an exception thrown by doFallback fails this future. run is meant to be added as
 * a listener on the input, so it runs once the input is done. afterDone forwards this future's
 * cancellation to the input and clears all three fields.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.ExecutionException;

/**
 * A future with its input's outcome, except that a failure of the given type is handed to a
 * fallback whose result completes this future instead.
 */
public abstract class FutureFallbackBase<V> extends ChainingFuture<V> implements Runnable {
    ListenableFuture<? extends V> inputFuture;
    Class<?> exceptionType;
    Object fallback;

    public FutureFallbackBase(ListenableFuture<? extends V> inputFuture, Class<?> exceptionType,
            Object fallback) {
        this.inputFuture = Preconditions.checkNotNull(inputFuture);
        this.exceptionType = Preconditions.checkNotNull(exceptionType);
        this.fallback = Preconditions.checkNotNull(fallback);
    }

    /** The fallback's answer to the failure. */
    public abstract Object doFallback(Object fallback, Throwable cause) throws Exception;

    /** Completes this future from the fallback's answer. */
    public abstract void setResult(Object result);

    @Override
    public final void run() {
        ListenableFuture<? extends V> input = inputFuture;
        Class<?> type = exceptionType;
        Object localFallback = fallback;
        // A null field means run has already taken the input or afterDone has cleared it, so a
        // second call, or one after cancellation, does nothing.
        if (input == null || type == null || localFallback == null || isCancelled()) {
            return;
        }
        inputFuture = null;
        Object sourceResult = null;
        Throwable throwable = null;
        try {
            sourceResult = Preconditions.getDone(input);
        } catch (ExecutionException e) {
            // getDone wraps the input's failure in ExecutionException. Its cause is what gets
            // tested against the exception type and passed to the fallback.
            throwable = Preconditions.checkNotNull(e.getCause());
        } catch (Throwable e) {
            throwable = e;
        }
        if (throwable == null) {
            set((V) sourceResult);
            return;
        }
        if (!type.isInstance(throwable)) {
            setFuture(input);
            return;
        }
        Object result;
        try {
            result = doFallback(localFallback, throwable);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            // These are cleared in finally, so the type and fallback are dropped whether
            // doFallback returned or threw.
            exceptionType = null;
            fallback = null;
        }
        setResult(result);
    }

    @Override
    protected void afterDone() {
        ListenableFuture<? extends V> input = inputFuture;
        if (input != null && isCancelled()) {
            input.cancel(wasInterrupted());
        }
        inputFuture = null;
        exceptionType = null;
        fallback = null;
    }
}
