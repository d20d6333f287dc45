package app.ads.internal;

/**
 * A JavaScript engine being started for the pool: its state (0 loading, 1 loaded, -1 rejected) and
 * what is told the engine once it has loaded (future).
 */
public final class EngineDelegate {
    public final EngineLoadListener future;
    public volatile int state;

    public EngineDelegate(EngineLoadListener future) {
        this.future = future;
    }

    public final int getState() {
        return state;
    }
}
