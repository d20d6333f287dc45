package app.ads.internal;

/**
 * The JavaScript engine pool's state as its engines' load handler (UploadSession) sees it: the
 * lock, the pool state (0 once an engine has loaded), what is told each loaded engine (loader) and
 * the engine reference new handles get (pending).
 */
public final class EngineState {
    public final Object lock = new Object();
    public final EngineLoadListener loader;
    public int state;
    public EngineDelegate pending;

    public EngineState(EngineLoadListener loader) {
        this.loader = loader;
    }
}
