package app.ads.internal;

import java.util.concurrent.Executor;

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

    private static Executor executorFor(Executor executor, AbstractFuture<?> future) {
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new RejectionPropagatingExecutor(executor, future);
    }
}
