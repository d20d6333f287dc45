/*
 * Process-wide frame clock. The single INSTANCE owns a HandlerThread, and all Choreographer work
 * runs on that thread through messages. The constructor queues MSG_INIT so the Choreographer is
 * obtained on the handler thread, because Choreographer.getInstance binds to the calling thread's
 * looper; later add and remove messages queue behind it. While frameRequests is above zero,
 * doFrame records the frame time about every 500 ms.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class FrameTicker implements Handler.Callback, Choreographer.FrameCallback {
  private static final long FRAME_CALLBACK_INTERVAL_MILLIS = 500;

  private static final int MSG_INIT = 0;
  private static final int MSG_ADD_FRAME_CALLBACK = 1;
  private static final int MSG_REMOVE_FRAME_CALLBACK = 2;

  public static final FrameTicker INSTANCE = new FrameTicker();

  public final Handler handler;
  public final HandlerThread handlerThread = new HandlerThread("ChoreographerOwner:Handler");

  public Choreographer choreographer;
  public int frameRequests;

  /**
   * Volatile because doFrame writes it on the handler thread, while readers may be on any thread.
   */
  public volatile long lastFrameTimeNanos;

  public FrameTicker() {
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper(), this);
    handler.sendEmptyMessage(MSG_INIT);
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_INIT:
        choreographer = Choreographer.getInstance();
        return true;
      case MSG_ADD_FRAME_CALLBACK:
        frameRequests++;
        // Only the move from 0 to 1 posts a callback. For example, three adds post once and leave
        // the count at 3.
        if (frameRequests == 1) {
          choreographer.postFrameCallback(this);
        }
        return true;
      case MSG_REMOVE_FRAME_CALLBACK:
        frameRequests--;
        // The callback is removed only when the last request goes away. The time is then reset to
        // 0, matching the state before any frame.
        if (frameRequests == 0) {
          choreographer.removeFrameCallback(this);
          lastFrameTimeNanos = 0L;
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    lastFrameTimeNanos = frameTimeNanos;
    // Re-post itself so the frame time keeps being recorded while callbacks are requested.
    choreographer.postFrameCallbackDelayed(this, FRAME_CALLBACK_INTERVAL_MILLIS);
  }
}
