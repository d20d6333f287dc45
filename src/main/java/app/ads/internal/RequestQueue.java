/*
 * Queues requests for background dispatch. add marks each request as pending, numbers it, notifies
 * event listeners, and places it on the cache or network queue according to its shouldCache flag.
 * start launches one cache dispatcher plus one network dispatcher per array slot. They share the
 * two priority queues, the cache and a delivery that posts to the main looper. Requests added
 * before start stay in the queues until dispatchers exist to take them.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue();
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue();
    public CacheDispatcher cacheDispatcher;
    public final Marker2 cache;
    public final NetworkDispatcher[] dispatchers;
    public final List<RequestListener> requestListeners = new ArrayList();
    public final List<RequestEventListener> finishedListeners = new ArrayList();
    public final NetworkRequestExecutor network;
    public final Set<Request<?>> pendingRequests = new HashSet();
    public final AtomicInteger sequenceNumber = new AtomicInteger();
    public final ResponseDelivery delivery;

    /**
     * The list lock is held for the whole loop, so listeners run one after another on the calling
     * thread.
     */
    public final void notifyListeners(Request<?> request, int i) {
        synchronized (this.finishedListeners) {
            for (RequestEventListener onEvent : this.finishedListeners) {
                onEvent.onEvent(request, i);
            }
        }
    }

    public final void start() {
        // Dispatchers from an earlier start are told to quit and interrupted before new ones
        // replace them. Calling start again therefore restarts the threads rather than adding
        // more.
        if (this.cacheDispatcher != null) {
            CacheDispatcher cacheDispatcher = this.cacheDispatcher;
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        NetworkDispatcher[] networkDispatcherArr = this.dispatchers;
        int length = networkDispatcherArr.length;
        for (int i = 0; i < length; i++) {
            NetworkDispatcher networkDispatcher = networkDispatcherArr[i];
            if (networkDispatcher != null) {
                networkDispatcher.quit = true;
                networkDispatcher.interrupt();
            }
        }
        // The cache dispatcher gets both queues, since it can pass requests on to the network
        // queue.
        CacheDispatcher cacheDispatcher2 = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher = cacheDispatcher2;
        cacheDispatcher2.start();
        // There is one network dispatcher per slot, so four threads take from the shared network
        // queue.
        for (int i2 = 0; i2 < this.dispatchers.length; i2++) {
            NetworkDispatcher networkDispatcher2 = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery);
            this.dispatchers[i2] = networkDispatcher2;
            networkDispatcher2.start();
        }
    }

    public final <T> Request<T> add(Request<T> request) {
        // The back-reference is set before the request becomes visible on any queue.
        request.requestQueue = this;
        synchronized (this.pendingRequests) {
            this.pendingRequests.add(request);
        }
        // Numbers come from an atomic counter, so the first request gets 1 and concurrent adds
        // never share a number.
        request.sequence = this.sequenceNumber.incrementAndGet();
        request.addMarker("add-to-queue");
        // Event code 0 marks the add. Listeners hear of the request before it is queued. A request
        // with shouldCache false goes straight to the network queue, and any other request reaches
        // the cache dispatcher first.
        notifyListeners(request, 0);
        (!request.shouldCache ? this.networkQueue : this.cacheQueue).add(request);
        return request;
    }

    public RequestQueue(Marker2 cache, NetworkRequestExecutor network) {
        // Responses are posted through a handler on the main looper, so delivery runs on the main
        // thread.
        ResponseDelivery executorDelivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
        this.cache = cache;
        this.network = network;
        // Slots start out null; start skips empty slots when stopping old dispatchers.
        this.dispatchers = new NetworkDispatcher[4];
        this.delivery = executorDelivery;
    }
}
