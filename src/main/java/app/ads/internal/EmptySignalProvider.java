/*
 * Supplies signals as already-completed futures whose value is null, for both the general and the
 * touch-based request, ignoring every argument passed in.
 */
package app.ads.internal;

import android.content.Context;
import android.view.MotionEvent;

import app.ads.util.Preconditions;

public final class EmptySignalProvider implements SignalProvider {
    @Override
    public final ListenableFuture<String> getSignals(Context context) {
        return Preconditions.immediateFuture(null);
    }

    @Override
    public final ListenableFuture<String> getTouchSignals(Context context, MotionEvent down, MotionEvent up) {
        return Preconditions.immediateFuture(null);
    }
}
