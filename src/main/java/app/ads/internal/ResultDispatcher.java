/*
 * Callback that casts each incoming object to EngineHost and runs a ResultRunnable with this
 * dispatcher and that host on the lightweight executor.
 */
package app.ads.internal;

public final class ResultDispatcher implements Callback4 {
    public final ResultOwner owner;

    public ResultDispatcher(ResultOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        EngineHost host = (EngineHost) object;
        GassExecutors.lightweightExecutor.execute(new ResultRunnable(this, host));
    }
}
