/*
 * Pending result for a JavaScript engine that attaches its completion listeners once.
 * onEngineReady checks and sets started under lock, so repeated or concurrent calls register the
 * two listener pairs a single time.
 */
package app.ads.internal;

public final class JavascriptEngineHolder extends PendingResult<JavascriptEngine> {
    /**
     * Read and written only while holding lock.
     */
    public boolean started;
    public final JavascriptEngineFactory engineFactory;
    public final Object lock;

    public JavascriptEngineHolder(JavascriptEngineFactory engineFactory) {
        this.lock = new Object();
        this.engineFactory = engineFactory;
    }

    public final void onEngineReady() {
        synchronized (lock) {
            if (started) {
                return;
            }
            started = true;
            addListener(new JsSessionEndConsumer(), new NoOpTask());
            addListener(new EngineReleaseListener(this), new CacheFlushTask(this));
        }
    }
}
