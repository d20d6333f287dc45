/*
 * Pairs an Executor with a WebViewFactory in final fields set once by the constructor.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorConfig2 {
    public final Executor executor;
    public final WebViewFactory scheduler;

    public ExecutorConfig2(Executor executor, WebViewFactory scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
