package app.ads.internal;

/**
 * Reports the outcome of a stored request to the owner's listener.
 */
public final class CallbackRequest implements CompletionCallback {
	
    public final Request request;
    public final ChainedFuture owner;

	public CallbackRequest(ChainedFuture chainedfuture, Request request1) {
        owner = chainedfuture;
        request = request1;
    }

	@Override
	public final void onSuccess(Object obj) {
        // The listener receives the request, not the completed value.
        owner.executorHolder.listener.onResult(request);
    }

	@Override
	public final void onFailure(Throwable throwable) {
        owner.executorHolder.listener.onError(request, throwable);
    }
}
