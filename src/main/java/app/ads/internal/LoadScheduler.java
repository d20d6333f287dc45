package app.ads.internal;

import ads.internal.settings.RequestLoader;
import app.ads.util.Clock;
import java.util.concurrent.Executor;

/** ExecutorProvider3's product (inputs kept; no caller reads it, what it schedules is not told). */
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
