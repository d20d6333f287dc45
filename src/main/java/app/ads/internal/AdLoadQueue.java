package app.ads.internal;

import java.util.LinkedList;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

import app.ads.util.Preconditions;

public final class AdLoadQueue<AdT extends ViewAdBase> {
    public final AdRequest host;
    public final QueueAdapter adapter;
    public final AdRequestLoader<AdT> loader;
    @GuardedBy("this")
    public CancellableFuture<LoadedAd<AdT>> pendingRequests;
    @GuardedBy("this")
    public int pendingState = 1;
    @GuardedBy("this")
    public ListenableFuture<LoadedAd<AdT>> currentFuture;
    @GuardedBy("this")
    public QueuedRequest currentRequest;
    public final LinkedList<QueuedRequest> queue;
    public final ResultCallback<LoadedAd<AdT>> listener = new ResultObserver(this);

    public AdLoadQueue(AdRequest host, QueueAdapter adapter, AdRequestLoader<AdT> loader) {
        this.host = host;
        this.adapter = adapter;
        this.loader = loader;
        this.queue = new LinkedList<>();
        this.adapter.callback = new HolderWrapper(this);
    }

    public final void processQueue(QueuedRequest req) {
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
            if (req.key() != null) {
                AdRequest adRequest = this.host;
                ResolveRequest key = req.key();
                AdRequestImpl adRequestImpl = (AdRequestImpl) adRequest;
                boolean canLoad = true;
                synchronized (adRequestImpl) {
                    PendingQueue pending = adRequestImpl.queues.get(key);
                    if (pending != null && pending.size() >= adRequestImpl.config.retryCount) {
                        canLoad = false;
                    }
                }
                if (canLoad) {
                    this.currentRequest = req.request();
                    this.pendingRequests = new CancellableFuture<>();
                    AdRequestLoader<AdT> adRequestLoader = this.loader;
                    QueuedRequest queuedRequest = this.currentRequest;
                    this.currentFuture = adRequestLoader.service.load(((CallWrapper) queuedRequest).part1, ((CallWrapper) queuedRequest).part2);
                    Preconditions.addCallback(this.currentFuture, this.listener, req.tag());
                    return;
                }
            }
            // Requests without a key or over the limit are dropped; try the next queued one.
            req = null;
        }
    }

}
