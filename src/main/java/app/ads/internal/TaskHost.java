package app.ads.internal;

import java.util.concurrent.Executor;

/** Sends an ad's tracking URLs (clicks, events) off the calling thread. */
public class TaskHost {
    public final Executor executor;
    public final UrlPinger navigator;

    public TaskHost(Executor executor, UrlPinger navigator) {
        this.executor = executor;
        this.navigator = navigator;
    }

    public void navigate(String url) {
        this.executor.execute(new UrlRunnable(this, url));
    }
}
