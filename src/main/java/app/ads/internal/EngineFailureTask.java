/*
 * Failure path for obtaining a JavaScript engine. run() first fails the future with a
 * CustomException, then calls onEngineReady on the holder, which registers its listeners only on
 * the first call.
 */
package app.ads.internal;

public final class EngineFailureTask implements Task3 {
    public final ListenableSettableFuture future;
    public final JavascriptEngineHolder engineHolder;

    public EngineFailureTask(ListenableSettableFuture future, JavascriptEngineHolder engineHolder) {
        this.future = future;
        this.engineHolder = engineHolder;
    }

    @Override
    public final void run() {
        this.future
            .setException(new CustomException("Unable to obtain a JavascriptEngine."));
        this.engineHolder.onEngineReady();
    }
}
