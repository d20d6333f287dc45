/*
 * Casts each successful result to ComponentPair and forwards it to the owning RequestPipeline's
 * tracker; failures are dropped.
 */
package app.ads.internal;

public final class SuccessCallbackAdapter implements ResultCallback {
    public final RequestPipeline owner;

    public SuccessCallbackAdapter(RequestPipeline requestPipeline) {
        owner = requestPipeline;
    }

    @Override
    public final void onSuccess(Object result) {
        ComponentPair request = (ComponentPair) result;
        owner.tracker.onEvent(request);
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
