package app.ads.internal;

import app.ads.util.Preconditions;

import com.google.common.collect.ImmutableCollection;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A future over several input futures (CallableTaskFuture's base; CancellableRunnable's
 * AbstractTransformFuture was it, one class): each input that completes is handed to onValueSet
 * (when values are collected); with allMustSucceed the first failure or cancellation ends the
 * output. Once every input is processed, executeTask() produces the output.
 */
public abstract class AbstractOutputFuture<InputT, OutputT> extends AbstractFuture<OutputT> {

    /** Why afterDone(DoneReason) runs: the output completed, or every input was processed. */
    public enum DoneReason {
        OUTPUT_FUTURE_DONE,
        ALL_INPUT_FUTURES_PROCESSED
    }

    /** The inputs; cleared once they are no longer needed. */
    public ImmutableCollection<? extends ListenableFuture<? extends InputT>> futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    private int remaining;

    public AbstractOutputFuture(ImmutableCollection<? extends ListenableFuture<? extends InputT>> futures,
            boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
        this.remaining = futures.size();
    }

    /** Listens to every input; with no inputs the output is produced at once. */
    public final void init() {
        ImmutableCollection<? extends ListenableFuture<? extends InputT>> inputs = futures;
        if (inputs.isEmpty()) {
            executeTask();
            afterDone(DoneReason.ALL_INPUT_FUTURES_PROCESSED);
            return;
        }
        int index = 0;
        for (ListenableFuture<? extends InputT> input : inputs) {
            input.addListener(new CancellableRunnable(this, input, index++), DirectExecutor.INSTANCE);
        }
    }

    /** Takes the value (or failure) of an input that is done and not cancelled. */
    public final void handleInputDone(int index, Future<? extends InputT> input) {
        try {
            InputT value = Preconditions.getDone(input);
            if (collectsValues) {
                onValueSet(index, value);
            }
        } catch (ExecutionException e) {
            handleFailure(e.getCause());
        } catch (RuntimeException | Error e) {
            handleFailure(e);
        }
    }

    private void handleFailure(Throwable cause) {
        if (allMustSucceed) {
            setException(cause);
        }
    }

    /**
     * Counts one input as processed (the inputs given are collected first, when not null); after the
     * last one the output is produced.
     */
    public static void finishInput(AbstractOutputFuture<?, ?> future, @NullableDecl ImmutableCollection<? extends Future<?>> toCollect) {
        int left;
        synchronized (future) {
            left = --future.remaining;
        }
        if (left != 0) {
            return;
        }
        if (toCollect != null) {
            int index = 0;
            for (Future<?> input : toCollect) {
                if (!input.isCancelled()) {
                    collect(future, index, input);
                }
                index++;
            }
        }
        future.executeTask();
        future.afterDone(DoneReason.ALL_INPUT_FUTURES_PROCESSED);
    }

    @SuppressWarnings("unchecked")
    private static <I> void collect(AbstractOutputFuture<I, ?> future, int index, Future<?> input) {
        future.handleInputDone(index, (Future<? extends I>) input);
    }

    @Override
    protected final void afterDone() {
        ImmutableCollection<? extends ListenableFuture<? extends InputT>> inputs = futures;
        afterDone(DoneReason.OUTPUT_FUTURE_DONE);
        if (isCancelled() && inputs != null) {
            boolean interrupt = wasInterrupted();
            for (ListenableFuture<? extends InputT> input : inputs) {
                input.cancel(interrupt);
            }
        }
    }

    /** Releases what the inputs held; subclasses drop their own state too. */
    public void afterDone(DoneReason reason) {
        this.futures = null;
    }

    /** Produces the output once every input is processed. */
    public abstract void executeTask();

    /** One input's value, by its position among the inputs. */
    public abstract void onValueSet(int index, @NullableDecl InputT value);
}
