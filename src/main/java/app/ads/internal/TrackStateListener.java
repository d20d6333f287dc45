/*
 * Sets the held ReadyStateHolder's readyState to 1 when an accepted EngineHost reports ready; a
 * host that is not ready leaves the state unchanged.
 */
package app.ads.internal;

public final class TrackStateListener implements Callback4 {
    public final ReadyStateHolder target;

    @Override
    public final void accept(Object obj) {
        ReadyStateHolder holder = this.target;
        EngineHost host = (EngineHost) obj;
        if (holder == null) {
            throw null;
        } else if (host.isReady()) {
            holder.readyState = 1;
        }
    }

    public TrackStateListener(ReadyStateHolder holder) {
        this.target = holder;
    }
}
