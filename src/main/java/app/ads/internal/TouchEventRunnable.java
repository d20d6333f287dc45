package app.ads.internal;

import android.view.MotionEvent;

/** Dispatches a synthetic touch event and logs any failure. */
public final class TouchEventRunnable implements Runnable {

  public final int action;
  public final int touchX;
  public final int touchY;

  public TouchEventRunnable(int action, int touchX, int touchY) {
    this.action = action;
    this.touchX = touchX;
    this.touchY = touchY;
  }

  /** Dispatches the touch event; failures are reported with code 2022. */
  @Override
  public final void run() {
    try {
      AdsManager.instance.onTouch(
          MotionEvent.obtain(
              /* downTime= */ 0,
              /* eventTime= */ action,
              /* action= */ 0,
              touchX,
              touchY,
              /* metaState= */ 0));
    } catch (Exception e) {
      AdsManager.instance.listener.sendError(2022, -1L, e);
    }
  }
}
