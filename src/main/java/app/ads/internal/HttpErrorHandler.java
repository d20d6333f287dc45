package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class HttpErrorHandler extends RequestPipeline {
    public final AdSession2 config;
    public final AssetLoader fetcher;
    public final AdLoader2 responseStore;
    public final ScheduledExecutorService scheduler;
    public final SynchronizedCounters timeoutPolicy;

    public HttpErrorHandler(RequestTracker requestTracker, AdSession2 adSession, AssetLoader assetLoader, AdLoader2 adLoader, ScheduledExecutorService scheduledExecutorService, SynchronizedCounters policy) {
        super(requestTracker);
        this.config = adSession;
        this.fetcher = assetLoader;
        this.responseStore = adLoader;
        this.scheduler = scheduledExecutorService;
        this.timeoutPolicy = policy;
    }

    /**
     * Group 1 captures everything after the prefix, e.g. "Received error HTTP response code: 404"
     * gives "404".
     */
    public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");
}
