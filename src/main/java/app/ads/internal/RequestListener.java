package app.ads.internal;

/** Told when a request leaves the queue (RequestQueue.requestListeners). */
public interface RequestListener {
    void onRequestFinished(Request<?> request);
}
