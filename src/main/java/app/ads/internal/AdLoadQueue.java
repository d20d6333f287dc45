/*
 * Serialises ad loads through one running future at a time, keeping later requests in a FIFO list.
 * processQueue parks a request while currentFuture is unfinished; otherwise it takes the given
 * request, or else the head of the list, checks the host cache's pending count for its key, and
 * starts a load through the loader's service. The resulting future goes with listener to
 * Preconditions.addCallback on the request's executor, and the constructor installs a
 * HolderWrapper as the dispatcher's listener.
 */
package app.ads.internal;

import java.util.LinkedList;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

import app.ads.util.Preconditions;

public final class AdLoadQueue<AdT extends ViewAdBase> {
    public final RequestCache host;
    public final EventDispatcher2 adapter;
    public final PreloadLoader<AdT> loader;
    @GuardedBy("this")
    public CancellableFuture<LoadedAd<AdT>> pendingRequests;
    @GuardedBy("this")
    public int pendingState = 1;
    @GuardedBy("this")
    public ListenableFuture<LoadedAd<AdT>> currentFuture;
    @GuardedBy("this")
    public RequestCall currentRequest;
    /**
     * Waiting requests in arrival order: added at the tail while a load runs, taken from the head
     * when processQueue is called with null.
     */
    public final LinkedList<RequestCall> queue;
    public final ResultCallback<LoadedAd<AdT>> listener = new ResultObserver(this);

    public AdLoadQueue(RequestCache host, EventDispatcher2 adapter, PreloadLoader<AdT> loader) {
        this.host = host;
        this.adapter = adapter;
        this.loader = loader;
        this.queue = new LinkedList<>();
        this.adapter.listener = new HolderWrapper(this);
    }

    /**
     * A null req means only drain the queue; a non-null req is tried ahead of anything queued once
     * no load is unfinished, and is queued otherwise.
     */
    public final void processQueue(RequestCall req) {
        while (true) {
            Future<LoadedAd<AdT>> future = this.currentFuture;
            if (future != null && !future.isDone()) {
                // A load is still running; keep the request for later.
                if (req != null) {
                    this.queue.add(req);
                }
                return;
            }
            if (req == null && this.queue.isEmpty()) {
                return;
            }
            if (req == null) {
                req = this.queue.remove();
            }
            if (req.getResolveRequest() != null) {
                RequestCache adRequest = this.host;
                ResolveRequest key = req.getResolveRequest();
                RequestCache adRequestImpl = (RequestCache) adRequest;
                boolean canLoad = true;
                synchronized (adRequestImpl) {
                    TimedQueue pending = adRequestImpl.queues.get(key);
                    // With retryCount 3, a key whose TimedQueue already holds 3 entries is
                    // refused, while 2 entries, or no queue for the key, lets the load start.
                    if (pending != null && pending.size() >= adRequestImpl.config.retryCount) {
                        canLoad = false;
                    }
                }
                if (canLoad) {
                    // The copy, not req, is what the load reads and what currentRequest keeps.
                    this.currentRequest = req.copy();
                    this.pendingRequests = new CancellableFuture<>();
                    PreloadLoader<AdT> adRequestLoader = this.loader;
                    RequestCall queuedRequest = this.currentRequest;
                    this.currentFuture = adRequestLoader.service.load(((CallWrapper) queuedRequest).request, ((CallWrapper) queuedRequest).factory);
                    Preconditions.addCallback(this.currentFuture, this.listener, req.getExecutor());
                    return;
                }
            }
            // Requests without a key or over the limit are dropped; try the next queued one.
            req = null;
        }
    }

}
