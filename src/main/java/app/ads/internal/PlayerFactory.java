/*
 * Supplies ExperimentIdsWriter results asynchronously: each get() wraps this factory in a
 * LoadedListCallable and returns the executor's future. The context, executor and experiment id
 * list given at construction are the state the callable has access to.
 */
package app.ads.internal;

import android.content.Context;

import java.util.List;

/**
 * Each get() submits a new LoadedListCallable to the executor, and the future completes
 * asynchronously.
 */
public final class PlayerFactory implements AsyncSupplier<ExperimentIdsWriter> {
    public final Context context;
    public ListeningExecutorService executorService;
    public List<String> experimentIds;

    public PlayerFactory(Context context, ListeningExecutorService executorService, List<String> experimentIds) {
        this.context = context;
        this.executorService = executorService;
        this.experimentIds = experimentIds;
    }

    @Override
    public final ListenableFuture<ExperimentIdsWriter> get() {
        // The callable gets this object rather than copies of its fields, so it reads
        // executorService and experimentIds as they are when it uses them.
        return this.executorService.submitCallable(new LoadedListCallable(this));
    }
}
