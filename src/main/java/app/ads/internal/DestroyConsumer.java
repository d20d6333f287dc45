/*
 * A result callback that destroys the WebViewHost delivered on success and ignores failures.
 */
package app.ads.internal;


public final class DestroyConsumer implements ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a WebViewHost, or this cast throws ClassCastException.
        WebViewHost host = (WebViewHost) obj;
        host.destroy();
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
