/*
 * Records the outcome of a result in the shared PendingResult's counter: 1 on success and -1 on
 * failure. The result value and the Throwable themselves are discarded.
 */
package app.ads.internal;

public final class ResultListener4 implements ResultCallback {
    public final PendingResult state;
    
    @Override
    public final void onFailure(final Throwable t) {
        this.state.counter.set(-1);
    }
    
    @Override
    public final void onSuccess(final Object result) {
        this.state.counter.set(1);
    }

    public ResultListener4(final PendingResult state) {
        this.state = state;
    }
}
