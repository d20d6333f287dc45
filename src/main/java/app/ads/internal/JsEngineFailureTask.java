/*
 * Task that, when run, fails the given settable future with a CustomException saying the
 * Javascript engine could not be obtained.
 */
package app.ads.internal;

public final class JsEngineFailureTask implements Task3 {

    public final ListenableSettableFuture future;

    public JsEngineFailureTask(ListenableSettableFuture listenableSettableFuture) {
        this.future = listenableSettableFuture;
    }

    @Override
    public final void run() {
        this.future.setException(new CustomException("Cannot get Javascript Engine"));
    }
}
