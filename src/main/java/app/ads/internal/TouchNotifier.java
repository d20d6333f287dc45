package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;

public final class TouchNotifier implements View.OnTouchListener {
  public final ActiveViewTracker owner;

  /** Creates a new OnTouchListener that notifies owner of a touch event. */
  public TouchNotifier(ActiveViewTracker owner) {
    this.owner = owner;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    owner.tracker.handled = true;
    if (owner.handler != null) {
      owner.handler.destroy();
    }
    return false;
  }
}
