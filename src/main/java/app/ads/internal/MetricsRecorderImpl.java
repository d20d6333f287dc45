package app.ads.internal;

import app.ads.util.Clock;

/** The MetricsRecorder GenericProvider builds from the request, its executor, handler factory and clock; it keeps none of them. */
public final class MetricsRecorderImpl<T> implements MetricsRecorder {
    public MetricsRecorderImpl(RequestInfo requestInfo, ListeningExecutorService executor, HandlerFactory handlerFactory, Clock clock) {
    }
}
