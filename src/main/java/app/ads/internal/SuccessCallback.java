/*
 * Result callback that dismisses the handler's listener on any success, whatever the Boolean
 * result, and does nothing on failure.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SuccessCallback implements ResultCallback {
    public final ResultHandler handler;

    public SuccessCallback(ResultHandler h) {
        this.handler = h;
    }

    @Override
    public final void onSuccess(@NullableDecl Object o) {
        // The cast throws ClassCastException for a non-Boolean value before dismiss can run.
        Boolean result = (Boolean) o;
        this.handler.listener.dismiss();
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
