package app.ads.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds requests for a cache key that is already on the network, so only one of them goes there;
 * the others get its response (Request.finishCacheResponse) or, failing that, the next one goes.
 */
public final class WaitingRequestManager {
    /** Waiting requests by cache key; a key with a null list has one request in flight only. */
    public final Map<String, List<Request<?>>> requests = new HashMap<>();
    public final CacheDispatcher queue;

    public WaitingRequestManager(CacheDispatcher queue) {
        this.queue = queue;
    }

    /** True when the request was parked behind one with the same key; false when it goes on. */
    public synchronized boolean maybeAddToWaitingRequests(Request<?> request) {
        String cacheKey = request.getCacheKey();
        if (!requests.containsKey(cacheKey)) {
            requests.put(cacheKey, null);
            synchronized (request.lock) {
                request.waitingRequests = this;
            }
            return false;
        }
        List<Request<?>> waiting = requests.get(cacheKey);
        if (waiting == null) {
            waiting = new ArrayList<>();
        }
        request.addMarker("waiting-for-response");
        waiting.add(request);
        requests.put(cacheKey, waiting);
        return true;
    }

    /** The request in flight for this key ended without a usable response: send the next one. */
    public synchronized void onRequestFinished(Request<?> request) {
        String cacheKey = request.getCacheKey();
        List<Request<?>> waiting = requests.remove(cacheKey);
        if (waiting == null || waiting.isEmpty()) {
            return;
        }
        Request<?> next = waiting.remove(0);
        requests.put(cacheKey, waiting);
        synchronized (next.lock) {
            next.waitingRequests = this;
        }
        try {
            queue.networkQueue.put(next);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            queue.quit = true;
            queue.interrupt();
        }
    }
}
