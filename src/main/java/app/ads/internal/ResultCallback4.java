/*
 * Completes the owner's future with true when the operation succeeds and false when it fails.
 * Waiters therefore see a plain outcome flag rather than the result or the error.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResultCallback4 implements ResultCallback {
    public final AdLoadState owner;

    public ResultCallback4(AdLoadState adState) {
        this.owner = adState;
    }

    @Override
    public final void onSuccess(@NullableDecl Object obj) {
        Callback2 result = (Callback2) obj;
        this.owner.future.set(true);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.owner.future.set(false);
    }
}
