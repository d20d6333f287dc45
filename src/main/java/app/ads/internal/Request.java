/*
 * Base network request run by a RequestQueue. Subclasses parse the HTTP response and deliver the
 * typed result. This class keeps the cancel and delivery flags under one lock, orders requests by
 * sequence number and builds the cache key. finishCacheResponse hands a fresh response to other
 * requests waiting on the same key. finish removes the request from the queue, notifies listeners
 * and closes the marker log. sequence must be set before requests are compared, and requestQueue
 * must be set before events reach listeners.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class Request<T> implements Comparable {
    /**
     * The marker log exists only when logging is enabled, and every use checks the same flag
     * first.
     */
    public final RequestLog.MarkerLog markerLog = RequestLog.MarkerLog.ENABLED ? new RequestLog.MarkerLog() : null;

    public final Object lock = new Object();
    public WaitingRequestManager waitingRequests;

    public final int method;
    public final String url;
    public RetryConfig retryPolicy;

    public RequestQueue requestQueue;
    public EventListener listener;

    public boolean canceled;
    public boolean responseDelivered;
    public Integer sequence;
    public CacheEntry cacheEntry;

    public boolean shouldCache;

    public final int trafficTag;


    public Request(int m, String url, EventListener listener) {
        this.shouldCache = true;
        this.canceled = false;
        this.cacheEntry = null;
        this.method = m;
        this.url = url;
        this.listener = listener;
        this.retryPolicy = new RetryConfig();
        int tag = 0;
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null) {
                    tag = host.hashCode();
                }
            }
        }
        this.trafficTag = tag;
    }

    public Map<String, String> getHeaders() throws DelegatingSession {
        return Collections.emptyMap();
    }

    public byte[] getBody() throws DelegatingSession {
        return null;
    }

    public abstract Result<T> parseNetworkResponse(HttpResponseData networkResponse);


    @Override
    public int compareTo(Object obj) {
        Request declaredRequest = (Request) obj;
        // Sorts in ascending sequence order: 3 against 7 gives -4, so 3 comes first. Unboxing
        // throws NullPointerException if either sequence is unset.
        return this.sequence - declaredRequest.sequence;
    }

    public final void cancel() {
        synchronized (this.lock) {
            this.canceled = true;
        }
    }

    public final boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    public final boolean isResponseDelivered() {
        synchronized (this.lock) {
            return this.responseDelivered;
        }
    }

    public abstract void deliverResponse(T t);

    /**
     * The manager is read under the lock but called outside it, so its own locking does not nest
     * inside this request's lock.
     */
    public final void removeFromQueue() {
        WaitingRequestManager manager;
        synchronized (this.lock) {
            manager = this.waitingRequests;
        }
        if (manager != null) {
            manager.onRequestFinished(this);
        }
    }

    /**
     * Does nothing until the request is attached to a queue.
     */
    public final void sendEvent(int event) {
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue != null) {
            requestQueue.notifyListeners(this, event);
        }
    }

    public final void finishCacheResponse(Result<?> result) {
        WaitingRequestManager duplicates;
        synchronized (this.lock) {
            duplicates = this.waitingRequests;
        }
        if (duplicates != null) {
            CacheEntry entry = result.cacheEntry;
            // A missing entry, or one whose ttl is earlier than now, cannot serve waiters, so they
            // are left to onRequestFinished.
            if (entry == null || entry.ttl < System.currentTimeMillis()) {
                duplicates.onRequestFinished(this);
                return;
            }
            String cacheKey = getCacheKey();
            List requests = null;
            synchronized (duplicates) {
                // Because the key's list is removed under the manager's lock, only one caller can
                // obtain and release each waiting list.
                List list = duplicates.requests.remove(cacheKey);
                if (list != null) {
                    requests = list;
                }
            }
            if (requests != null) {
                if (RequestLog.DEBUG) {
                    RequestLog.log("Releasing %d waiting requests for cacheKey=%s.", requests.size(), cacheKey);
                }
                for (Object waiting : requests) {
                    // Every waiter receives the same result object through the queue's delivery,
                    // with no extra runnable.
                    duplicates.queue.delivery.deliverResponse((Request) waiting, result, null);
                }
            }
        }
    }


    public final void finish(final String tag) {
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue != null) {
            // Each shared collection is locked only while it is used. Event 5 then goes to the
            // queue's listeners.
            synchronized (requestQueue.pendingRequests) {
                requestQueue.pendingRequests.remove(this);
            }
            synchronized (requestQueue.requestListeners) {
                for (RequestListener requestFinished : requestQueue.requestListeners) {
                    requestFinished.onRequestFinished(this);
                }
            }
            requestQueue.notifyListeners(this, 5);
        }
        if (RequestLog.MarkerLog.ENABLED) {
            final long id = Thread.currentThread().getId();
            // The marker log is finished on the main thread. From any other thread the work is
            // posted, with the current thread id captured first so the marker names the thread
            // that finished the request.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        Request.this.markerLog.add(tag, id);
                        Request.this.markerLog.finish(Request.this.toString());
                    }
                });
                return;
            }
            this.markerLog.add(tag, id);
            this.markerLog.finish(toString());
        }
    }

    public final String getCacheKey() {
        String url = this.url;
        int method = this.method;
        if (!(method == 0 || method == -1)) {
            String valueOf = Integer.toString(method);
            // The capacity equals the final length: the method digits, the dash and the URL.
            int lengthPlus = String.valueOf(url).length() + String.valueOf(valueOf).length() + 1;
            StringBuilder sb = new StringBuilder(lengthPlus);
            sb.append(valueOf);
            sb.append('-');
            sb.append(url);
            url = sb.toString();
        }
        return url;
    }

    public final void addMarker(String message) {
        if (RequestLog.MarkerLog.ENABLED) {
            this.markerLog.add(message, Thread.currentThread().getId());
        }
    }

    @Override
    public String toString() {
        // The host hash is printed in hex after "0x", so tag 255 gives "0xff". The priority
        // printed is always NORMAL.
        String hexString = Integer.toHexString(this.trafficTag);
        String str;
        String valueOf = String.valueOf(hexString);
        if (valueOf.length() != 0) {
            str = "0x".concat(valueOf);
        } else {
            str = new String("0x");
        }
        isResponseDelivered();
        StringBuilder sb = new StringBuilder();
        sb.append("[ ] ");
        sb.append(this.url);
        sb.append(" ");
        sb.append(str);
        sb.append(" ");
        sb.append(Priority.NORMAL);
        sb.append(" ");
        sb.append(this.sequence);
        return sb.toString();
    }


}
