package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class BackgroundTaskFactory implements Factory<Holder3<SessionDispatcher>> {

    public final Provider<SessionDispatcher> worker;
    public final Provider<Executor> executor;

    public BackgroundTaskFactory(Provider<SessionDispatcher> worker, Provider<Executor> executor) {
        this.worker = worker;
        this.executor = executor;
    }

    @Override
    public Holder3<SessionDispatcher> get() {
        SessionDispatcher worker = this.worker.get();
        Executor executor = this.executor.get();
        Holder3<SessionDispatcher> holder = new Holder3<>(worker, executor);
        Preconditions.checkNotNull(
                holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
