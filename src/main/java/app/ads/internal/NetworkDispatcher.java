/*
 * Runs as a worker thread that takes requests from a shared blocking queue one at a time and
 * handles each in processRequest. Cancelled requests are dropped. Others go through the network
 * executor, are parsed, are optionally written to the cache under their cache key, and are then
 * handed to the response delivery. No exception escapes processRequest; failures are delivered as
 * error results. Stopping the thread takes both setting quit and interrupting it, because an
 * interrupt alone is ignored.
 */
package app.ads.internal;

import android.net.TrafficStats;
import android.os.Process;

import java.util.concurrent.BlockingQueue;

/** Takes requests off the network queue, performs them, caches and delivers the result. */
public final class NetworkDispatcher extends Thread {
    public final BlockingQueue<Request<?>> queue;
    public final NetworkRequestExecutor network;
    public final Marker2 cache;
    public final ResponseDelivery delivery;
    public volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, NetworkRequestExecutor network, Marker2 cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        // Lowers this thread to background priority so network work does not compete with
        // foreground threads.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                processRequest(queue.take());
            } catch (InterruptedException e) {
                // An interrupt without quit set is swallowed and the loop returns to take(). With
                // quit set, the interrupt flag is restored before returning, so the thread ends
                // still marked as interrupted.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public void processRequest(Request<?> request) {
        // Events 3 and 4 bracket the handling of one request. The finally block sends 4 even on
        // the early returns for cancelled and not-modified requests.
        request.sendEvent(3);
        try {
            request.addMarker("network-queue-take");
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                request.removeFromQueue();
                return;
            }
            // Tags this thread's socket traffic with the request's tag so TrafficStats attributes
            // it to that request.
            TrafficStats.setThreadStatsTag(request.trafficTag);
            HttpResponseData networkResponse = network.execute(request);
            request.addMarker("network-http-complete");
            // HttpNetwork sets this flag on a 304 (not modified).
            if (networkResponse.followRedirects && request.isResponseDelivered()) {
                request.finish("not-modified");
                request.removeFromQueue();
                return;
            }
            Result<?> response = request.parseNetworkResponse(networkResponse);
            request.addMarker("network-parse-complete");
            if (request.shouldCache && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
                request.addMarker("network-cache-written");
            }
            delivery.deliverResponse(request, response, null);
            request.finishCacheResponse(response);
        } catch (ClientException e) {
            // A ClientException is delivered as a failed Result unchanged. Any other exception is
            // first logged and wrapped in a ClientException, so delivery always receives a Result.
            delivery.deliverResponse(request, new Result<>(e), null);
            request.removeFromQueue();
        } catch (Exception e) {
            RequestLog.log("Unhandled exception %s", e.toString());
            delivery.deliverResponse(request, new Result<>(new ClientException(e)), null);
            request.removeFromQueue();
        } finally {
            request.sendEvent(4);
        }
    }
}
