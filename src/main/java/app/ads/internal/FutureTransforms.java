/*
 * Runs as the listener of its input future. Once the input is done, run reads its value, hands the
 * value with the function to transform, and completes this future through setResult. A failed
 * input passes its cause to setException, a cancelled input cancels this future, and anything
 * thrown by transform fails it. afterDone forwards this future's cancellation to the input and
 * drops both references. pendingToString shows those references while they are still held.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future that applies a function to the value of its input once the input is done. A failed or
 * cancelled input fails or cancels this future the same way, without calling the function.
 */
public abstract class FutureTransforms<I, O> extends ChainingFuture<O> implements Runnable {
    ListenableFuture<? extends I> inputFuture;
    Object function;

    public FutureTransforms(ListenableFuture<? extends I> inputFuture, Object function) {
        this.inputFuture = Preconditions.checkNotNull(inputFuture);
        this.function = Preconditions.checkNotNull(function);
    }

    /** Applies the function to the input's value. */
    public abstract Object transform(Object function, Object input) throws Exception;

    /** Completes this future from the function's result. */
    public abstract void setResult(Object result);

    @Override
    public final void run() {
        ListenableFuture<? extends I> input = inputFuture;
        Object localFunction = function;
        // The input is null once run has taken it or afterDone has cleared it, so only the first
        // run does any work.
        if (isCancelled() || input == null || localFunction == null) {
            return;
        }
        inputFuture = null;
        // A cancelled input is copied with setFuture, so this future ends cancelled too, without
        // reading the input's value.
        if (input.isCancelled()) {
            setFuture((ListenableFuture) input);
            return;
        }
        Object sourceResult;
        try {
            sourceResult = Preconditions.getDone(input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        Object result;
        try {
            result = transform(localFunction, sourceResult);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            // The function is dropped once it has been applied, whether or not transform threw, so
            // a finished future does not keep it alive.
            function = null;
        }
        setResult(result);
    }

    @Override
    protected void afterDone() {
        ListenableFuture<? extends I> input = inputFuture;
        if (input != null && isCancelled()) {
            input.cancel(wasInterrupted());
        }
        inputFuture = null;
        function = null;
    }

    @Override
    protected String pendingToString() {
        ListenableFuture<? extends I> input = inputFuture;
        Object localFunction = function;
        String inputText = input != null ? "inputFuture=[" + input + "], " : "";
        if (localFunction != null) {
            return inputText + "function=[" + localFunction + "]";
        }
        return input != null ? inputText : super.pendingToString();
    }
}
