/*
 * Touch listener that hands each event on the view to the owner's tracker whenever a view host is
 * present. It returns false so the view still handles the touch itself.
 */
package ads.signals;

import android.view.MotionEvent;
import android.view.View;

import app.ads.internal.SignalResult;

public final class TouchForwarder implements View.OnTouchListener {

  public final SignalInput owner;

  public TouchForwarder(SignalInput owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    SignalResult viewHost = this.owner.viewHost;
    if (viewHost != null) {
      viewHost.tracker.onTouch(event);
    }
    return false;
  }
}
