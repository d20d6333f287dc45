/*
 * Each get() reads the signals and context providers on the calling thread, creates an unfinished
 * PendingResult and queues a task on the served executor that runs the tracker's query for that
 * context and stores the string in the result. The caller gets the result back at once, before the
 * query has run.
 */
package app.ads.internal;

import android.content.Context;

/**
 * Starts, on the executor, the ad signal string query (the app-wide signal tracker's query for
 * this request's context) and hands out its pending result.
 */
public final class ContextStringFutureFactory implements Factory<PendingResult<String>> {
    public final ValueProvider<SignalResult> signalsProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ListeningExecutorService> executorProvider;

    public ContextStringFutureFactory(ValueProvider<SignalResult> signalsProvider, ValueProvider<Context> contextProvider,
            ValueProvider<ListeningExecutorService> executorProvider) {
        this.signalsProvider = signalsProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final PendingResult<String> get() {
        SignalResult signals = this.signalsProvider.get();
        Context context = this.contextProvider.get();
        PendingResult<String> result = new PendingResult<>();
        this.executorProvider.get().execute(() -> {
            try {
                result.setResult(signals.tracker.query(context));
            } catch (RuntimeException e) {
                result.fail();
            }
        });
        return result;
    }
}
