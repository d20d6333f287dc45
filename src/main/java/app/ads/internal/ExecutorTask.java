package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * A job on the SDK's app state (AppComponents), run on its executor (ExecutorRunnable): it starts
 * the state's one background job, the read of the app's granted permissions.
 */
public final class ExecutorTask {
    public final Executor executor;
    public final AppComponents state;

    public ExecutorTask(Executor executor, AppComponents state) {
        this.executor = executor;
        this.state = state;
    }

    public final void runTask() {
        state.getComponents();
    }
}
