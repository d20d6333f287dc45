/*
 * Future callback that reports the stored request's outcome to the request queue reached through
 * the owner's executor holder. Success calls onLoaded, failure calls onError with the throwable.
 */
package app.ads.internal;

public final class CallbackRequest implements ResultCallback {
	
    public final ForwardingFuture2 request;
    public final ChainedFuture owner;

	public CallbackRequest(ChainedFuture chainedfuture, ForwardingFuture2 request1) {
        owner = chainedfuture;
        request = request1;
    }

	@Override
	public final void onSuccess(Object obj) {
        owner.executorHolder.requestQueue.onLoaded(request);
    }

	@Override
	public final void onFailure(Throwable throwable) {
        owner.executorHolder.requestQueue.onError(request, throwable);
    }
}
