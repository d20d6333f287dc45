package app.ads.internal;

import java.util.List;

/**
 * Each create() submits a new PlayerFactoryCallable to the executor, and the future completes
 * asynchronously.
 */
public final class PlayerFactory implements AsyncSupplier<ExperimentIdsWriter> {
    public final RequestContext context;
    public ListeningExecutorService executorService;
    public List<String> experimentIds;

    public PlayerFactory(RequestContext context, ListeningExecutorService executorService, List<String> experimentIds) {
        this.context = context;
        this.executorService = executorService;
        this.experimentIds = experimentIds;
    }

    @Override
    public final ListenableFuture<ExperimentIdsWriter> create() {
        return this.executorService.submit(new PlayerFactoryCallable(this));
    }
}
