package app.ads.internal;

/**
 * Told of each step of a request in the HTTP queue (RequestQueue.finishedListeners): 0 queued,
 * 1/2 cache lookup started/finished, 3/4 network dispatch started/finished, 5 finished.
 */
public interface RequestEventListener {
    void onEvent(Request<?> request, int event);
}
