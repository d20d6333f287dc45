/*
 * Supplies signal strings asynchronously for a context, with a variant that also takes a pair of
 * motion events from a touch.
 */
package app.ads.internal;

import android.content.Context;
import android.view.MotionEvent;

public interface SignalProvider {
  ListenableFuture<String> getSignals(Context context);

  ListenableFuture<String> getTouchSignals(Context context, MotionEvent firstEvent, MotionEvent secondEvent);
}
