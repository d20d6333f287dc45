/*
 * A background thread that loops over the cache queue. Each request is checked against the cache:
 * it is answered from the cache when fresh, or put on the network queue when missing or expired.
 * When maybeAddToWaitingRequests returns true, the request is held by the waiting-request manager
 * instead of being queued. Setting quit and then interrupting the thread ends the loop.
 */
package app.ads.internal;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Takes requests off the cache queue: a fresh cached response is delivered at once, a missing or
 * expired one sends the request to the network queue.
 */
public final class CacheDispatcher extends Thread {
    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final Marker2 cache;
    public final ResponseDelivery delivery;
    public final WaitingRequestManager waitingRequests;
    public volatile boolean quit = false;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Marker2 cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        this.waitingRequests = new WaitingRequestManager(this);
    }

    @Override
    public void run() {
        // Background priority keeps this loop from competing with foreground threads.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // Runs once on this thread, before the first request is taken.
        cache.initialize();
        while (true) {
            try {
                processRequest(cacheQueue.take());
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored and the loop takes the next request. With
                // quit set, the interrupt flag is restored and the thread exits.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public void processRequest(final Request<?> request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        // Events 1 and 2 bracket each request's processing. The finally block sends 2 on every
        // exit path, including an InterruptedException thrown by put.
        request.sendEvent(1);
        try {
            if (request.isCanceled()) {
                request.finish("cache-discard-canceled");
                return;
            }
            CacheEntry entry = cache.get(request.getCacheKey());
            if (entry == null) {
                request.addMarker("cache-miss");
                // If the manager takes the request, it is not put on the network queue here.
                if (!waitingRequests.maybeAddToWaitingRequests(request)) {
                    networkQueue.put(request);
                }
                return;
            }
            if (entry.isExpired()) {
                request.addMarker("cache-hit-expired");
                request.cacheEntry = entry;
                if (!waitingRequests.maybeAddToWaitingRequests(request)) {
                    networkQueue.put(request);
                }
                return;
            }
            request.addMarker("cache-hit");
            // An entry with the full header list is wrapped with that list; otherwise the response
            // is built from the header map. Both responses use status 200.
            HttpResponseData cached = entry.allResponseHeaders != null
                    ? new HttpResponseData(200, entry.data, false, 0, entry.allResponseHeaders)
                    : new HttpResponseData(200, entry.data, entry.responseHeaders, false, 0);
            Result<?> response = request.parseNetworkResponse(cached);
            request.addMarker("cache-hit-parsed");
            if (!entry.refreshNeeded()) {
                delivery.deliverResponse(request, response, null);
                return;
            }
            // Soft-expired: the cached response is delivered now as an intermediate one, and the
            // request is refreshed (or waits for the refresh already in flight for its key).
            request.addMarker("cache-hit-refresh-needed");
            request.cacheEntry = entry;
            response.consumed = true;
            if (waitingRequests.maybeAddToWaitingRequests(request)) {
                delivery.deliverResponse(request, response, null);
                return;
            }
            delivery.deliverResponse(request, response, new Runnable() {
                @Override
                public void run() {
                    try {
                        networkQueue.put(request);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            });
        } finally {
            request.sendEvent(2);
        }
    }
}
