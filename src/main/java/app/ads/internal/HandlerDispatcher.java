package app.ads.internal;

import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Class used to dispatch {@link DispatchEvent} objects to a listener on the thread of a handler.
 */
public final class HandlerDispatcher {
  public final Handler handler;
  public final AudioRendererEventListener listener;

  /**
   * Constructs a dispatcher that sends events to the given listener. The handler must not be null
   * when a listener is given; without a listener the handler is not kept.
   */
  public HandlerDispatcher(
      Handler handler, AudioRendererEventListener listener) {
    if (listener != null) {
      if (handler == null) {
        throw new NullPointerException();
      }
    } else {
      // Without a listener the handler is dropped, so dispatch must never touch it in that case.
      handler = null;
    }
    this.handler = handler;
    this.listener = listener;
  }

  /** Posts the event to the listener, if there is one. */
  public void dispatch(DecoderCounters event) {
    if (listener != null) {
      // The event reaches the listener later on the handler's thread, never synchronously on the
      // caller's thread.
      handler.post(new ReadyRunnable(this, event));
    }
  }
}
