package app.ads.internal;

/**
 * Releases the handle's engine reference once the handle's session has ended.
 */
public final class EngineReleaseListener implements Callback4 {
    public final JavascriptEngineHolder owner;

    public EngineReleaseListener(JavascriptEngineHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        this.owner.engineFactory.flush();
    }
}
