package app.ads.internal;

/**
 * One JavaScript engine shared by the handles of a pool. Each handle holds a reference until it is
 * released (flush); the engine is destroyed when the last one goes.
 */
public final class JavascriptEngineFactory extends PendingResult<JavascriptEngine> {
    public final Object lock = new Object();
    public int references;
    public boolean destroyed;

    /** A new handle: it gets the engine when this resolves, and is rejected when this fails. */
    public final JavascriptEngineHolder newHandle() {
        JavascriptEngineHolder handle = new JavascriptEngineHolder(this);
        synchronized (this.lock) {
            addListener(handle::setResult, new RejectEngineTask(handle));
            this.references++;
        }
        return handle;
    }

    /** Releases one handle's reference. */
    public final void flush() {
        synchronized (this.lock) {
            this.references--;
            if (this.references == 0) {
                this.destroyed = true;
                addListener(JavascriptEngine::destroy, new NoOpTask());
            }
        }
    }
}
