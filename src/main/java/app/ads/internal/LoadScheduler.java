package app.ads.internal;

import ads.internal.settings.RequestLoader;
import app.ads.util.Clock;
import java.util.concurrent.Executor;

/** ExecutorProvider3's product: a request loader with its clock and executor, kept as given. */
public final class LoadScheduler {
    public final RequestLoader loader;
    public final Clock clock;
    public final Executor executor;

    public LoadScheduler(RequestLoader loader, Clock clock, Executor executor) {
        this.loader = loader;
        this.clock = clock;
        this.executor = executor;
    }
}
