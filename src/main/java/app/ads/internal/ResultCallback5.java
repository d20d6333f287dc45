/*
 * Forwards each successful result, cast to ComponentPair, to the owner's eventSink, and ignores
 * failures.
 */
package app.ads.internal;

public final class ResultCallback5 implements ResultCallback {
    public final ChainedFilter owner;

    public ResultCallback5(ChainedFilter serviceEventPipeline) {
        this.owner = serviceEventPipeline;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here.
        ComponentPair asyncPair = (ComponentPair) result;
        this.owner.eventSink.onEvent(asyncPair);
    }

    @Override
    public final void onFailure(Throwable e) {
    }
}
