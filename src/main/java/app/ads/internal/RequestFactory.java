package app.ads.internal;

import app.ads.util.DefaultClock;

import org.json.JSONObject;

/**
 * A signal source of SignalsCallableFactory's JSON set: the user agent the signals are sent with
 * ("ua") and the time they were collected ("request_time", on the clock), built on the executor.
 */
public final class RequestFactory implements AsyncSupplier<JsonSignalWriter> {
    public final DefaultClock clock;
    public final ListeningExecutorService executor;
    public final String userAgent;

    public RequestFactory(DefaultClock clock, ListeningExecutorService executor, String userAgent) {
        this.clock = clock;
        this.executor = executor;
        this.userAgent = userAgent;
    }

    @Override
    public final ListenableFuture<JsonSignalWriter> get() {
        return executor.submitCallable(() -> new JsonSignalWriter(new JSONObject()
                .put("ua", userAgent)
                .put("request_time", clock.currentTimeMillis())));
    }
}
