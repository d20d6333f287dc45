/*
 * Request-pipeline stage that keeps the session, asset loader, executor services and counters
 * handed to its constructor, and exposes a pattern for error messages that name an HTTP response
 * code.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class HttpErrorHandler extends RequestPipeline {
    public final AdSession2 config;
    public final AssetLoader fetcher;
    public final ListeningExecutorService responseStore;
    public final ScheduledExecutorService scheduler;
    public final SynchronizedCounters timeoutPolicy;

    public HttpErrorHandler(AdLoadListener requestTracker, AdSession2 adSession, AssetLoader assetLoader, ListeningExecutorService adLoader, ScheduledExecutorService scheduledExecutorService, SynchronizedCounters policy) {
        super(requestTracker);
        this.config = adSession;
        this.fetcher = assetLoader;
        this.responseStore = adLoader;
        this.scheduler = scheduledExecutorService;
        this.timeoutPolicy = policy;
    }

    /**
     * Group 1 captures everything after the prefix, so "Received error HTTP response code: 404"
     * yields "404".
     */
    public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");
}
