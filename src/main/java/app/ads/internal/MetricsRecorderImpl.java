package app.ads.internal;

import app.ads.util.Clock;

/** The MetricsRecorder GenericProvider builds from the request, its executor, handler factory and clock. */
public final class MetricsRecorderImpl<T> implements MetricsRecorder {
    public final RequestInfo requestInfo;
    public final ListeningExecutorService executor;
    public final HandlerFactory handlerFactory;
    public final Clock clock;

    public MetricsRecorderImpl(RequestInfo requestInfo, ListeningExecutorService executor, HandlerFactory handlerFactory, Clock clock) {
        this.requestInfo = requestInfo;
        this.executor = executor;
        this.handlerFactory = handlerFactory;
        this.clock = clock;
    }
}
