package ads.signals;

import android.view.MotionEvent;
import android.view.View;

import app.sdk.ads.core.internal.shared.ViewHost;

public final class TouchForwarder implements View.OnTouchListener {

  public final SignalInput owner;

  public TouchForwarder(SignalInput owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // With no view host, touches are dropped.
    ViewHost viewHost = this.owner.viewHost;
    if (viewHost != null) {
      viewHost.touchListener.onTouch(event);
    }
    // Returning false leaves the event unconsumed, so the view still handles it.
    return false;
  }
}
