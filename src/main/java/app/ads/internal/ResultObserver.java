/*
 * Completes loads for an AdLoadQueue: success and failure both run while holding the queue's
 * monitor, so they cannot interleave with other code synchronized on the same queue.
 */
package app.ads.internal;

public final class ResultObserver implements ResultCallback {
    public final AdLoadQueue adLoadQueue;

    public ResultObserver(AdLoadQueue adLoadQueue) {
        this.adLoadQueue = adLoadQueue;
    }

    @Override // app.ads.internal.ResultCallback
    public final void onSuccess(Object obj) {
        synchronized (this.adLoadQueue) {
            LoadedAd adLoadResult = (LoadedAd) obj;
            // The ad source is attached before the result is handed on, so both the host and
            // pendingRequests see it.
            adLoadResult.adSource = ((AdComponentsSource) this.adLoadQueue.loader.responseProvider.get()).getAdSource();
            // pendingState chooses the path: 1 passes the result to the host and reprocesses
            // currentRequest, 2 does neither, and any other value, such as 0, only passes the
            // result to the host; every path then sets the state to 1 and completes
            // pendingRequests with the result.
            if (this.adLoadQueue.pendingState != 2) {
                AdLoadQueue adLoadQueue = this.adLoadQueue;
                ((RequestCache) adLoadQueue.host).execute(adLoadQueue.currentRequest.getResolveRequest(), adLoadResult);
            }
            if (this.adLoadQueue.pendingState == 1) {
                AdLoadQueue adLoadQueue2 = this.adLoadQueue;
                adLoadQueue2.processQueue(adLoadQueue2.currentRequest);
            }
            this.adLoadQueue.pendingState = 1;
            this.adLoadQueue.pendingRequests.set(adLoadResult);
        }
    }

    @Override // app.ads.internal.ResultCallback
    public final void onFailure(Throwable th) {
        synchronized (this.adLoadQueue) {
            if (this.adLoadQueue.loader != null) {
                this.adLoadQueue.pendingRequests.setException(th);
            } else {
                throw null;
            }
        }
    }
}
