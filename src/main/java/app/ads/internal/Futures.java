package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds futures from other futures: transforms of a value and fallbacks for a failure. Each step
 * runs on the given executor once its input is done.
 */
public final class Futures {
    private Futures() {
    }

    /** A future of the function's result on the input's value. */
    public static <I, O> ChainingFuture<O> transform(ListenableFuture<I> input,
            Transformer<? super I, ? extends O> function, Executor executor) {
        TransformingFuture<I, O> output = new TransformingFuture<>(input, function);
        input.addListener(output, executorFor(executor, output));
        return output;
    }

    /** A future that completes as the future the function returns for the input's value. */
    public static <I, O> ChainingFuture<O> transform(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <I, O> ChainingFuture<O> transformAsync(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        TransformFuture<I, O> output = new TransformFuture<>(input, function);
        input.addListener(output, executorFor(executor, output));
        return output;
    }

    /** A future of the input's value, or of the fallback's answer to a failure of the given type. */
    public static <V, X extends Throwable> ChainingFuture<V> catching(ListenableFuture<? extends V> input,
            Class<X> exceptionType, Transformer<? super X, ? extends V> fallback, Executor executor) {
        FallbackFuture<V, X> output = new FallbackFuture<>(input, exceptionType, fallback);
        input.addListener(output, executorFor(executor, output));
        return output;
    }

    public static <V, X extends Throwable> ChainingFuture<V> catching(ListenableFuture<? extends V> input,
            Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        ExceptionFallbackFuture<V, X> output = new ExceptionFallbackFuture<>(input, exceptionType, fallback);
        input.addListener(output, executorFor(executor, output));
        return output;
    }

    /** Runs the task on the executor; the returned future completes as the task's future does. */
    public static <V> ListenableFuture<V> submitAsync(Task2<V> task, Executor executor) {
        TaskFuture<V> future = new TaskFuture<>(task);
        executor.execute(future);
        return future;
    }

    /**
     * A future of all the inputs' values, in order. It fails as soon as one input fails and is
     * cancelled when one is; cancelling it cancels the inputs.
     */
    public static <V> ChainingFuture<List<V>> allAsList(List<? extends ListenableFuture<? extends V>> futures) {
        List<ListenableFuture<? extends V>> inputs = new ArrayList<>(futures);
        ChainingFuture<List<V>> result = new ChainingFuture<List<V>>() {
            @Override
            protected void afterDone() {
                if (isCancelled()) {
                    for (ListenableFuture<? extends V> input : inputs) {
                        input.cancel(wasInterrupted());
                    }
                }
            }
        };
        if (inputs.isEmpty()) {
            result.set(new ArrayList<>());
            return result;
        }
        AtomicInteger remaining = new AtomicInteger(inputs.size());
        for (ListenableFuture<? extends V> input : inputs) {
            input.addListener(() -> {
                if (input.isCancelled()) {
                    result.cancel(false);
                    return;
                }
                try {
                    Preconditions.getDone(input);
                } catch (ExecutionException e) {
                    result.setException(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    result.setException(e);
                    return;
                }
                if (remaining.decrementAndGet() == 0) {
                    List<V> values = new ArrayList<>(inputs.size());
                    try {
                        for (ListenableFuture<? extends V> done : inputs) {
                            values.add(Preconditions.getDone(done));
                        }
                    } catch (ExecutionException e) {
                        result.setException(e.getCause());
                        return;
                    }
                    result.set(values);
                }
            }, DirectExecutor.INSTANCE);
        }
        return result;
    }

    private static Executor executorFor(Executor executor, AbstractFuture<?> future) {
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new RejectionPropagatingExecutor(executor, future);
    }
}
