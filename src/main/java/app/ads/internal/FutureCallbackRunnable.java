/*
 * Delivers the outcome of a future to a ResultCallback when run: a value goes to onSuccess and a
 * failure goes to onFailure, each exactly once.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackRunnable<V> implements Runnable {
    public final ResultCallback<? super V> callback;
    public final Future<V> future;

    public FutureCallbackRunnable(Future<V> future, ResultCallback<? super V> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        Future<V> future = this.future;
        // For AbstractMarker futures the failure is read directly, which skips the exception
        // unwrapping below.
        if (future instanceof AbstractMarker) {
            Throwable failure = Preconditions.getFailure((AbstractMarker) future);
            if (failure != null) {
                callback.onFailure(failure);
                return;
            }
        }
        try {
            value = Preconditions.getDone(this.future);
        } catch (ExecutionException exception) {
            callback.onFailure(exception.getCause());
            return;
        } catch (RuntimeException | Error throwable) {
            // Runtime exceptions and errors thrown by getDone are reported as failures too, rather
            // than escaping run.
            callback.onFailure(throwable);
            return;
        }
        callback.onSuccess((V) value);
    }

    /**
     * Renders the class name and the callback by appending one LinkedValue to the descriptor's
     * tail-linked list.
     */
    public final String toString() {
        ResultCallback<? super V> value = callback;
        ObjectDescriptor objectDescriptor = new ObjectDescriptor(FutureCallbackRunnable.class.getSimpleName(), null);
        LinkedValue linkedValue = new LinkedValue(null);
        // The new entry is linked after the current tail, and then the tail is advanced to it,
        // keeping the list appendable.
        objectDescriptor.tail.next = linkedValue;
        objectDescriptor.tail = linkedValue;
        linkedValue.value = value;
        return objectDescriptor.toString();
    }
}
