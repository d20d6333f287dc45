/*
 * Runnable that holds a task name, a start time, an end time and the dispatcher that owns them.
 * Its run reads that owner's listener field.
 */
package app.ads.internal;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class DeferredRunner implements Runnable {
  public final String taskName;
  public final long startTime;
  public final long endTime;
  public final HandlerDispatcher owner;

  public DeferredRunner(HandlerDispatcher owner, String taskName, long startTime, long endTime) {
    this.owner = owner;
    this.taskName = taskName;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final void run() {
    // A null listener makes run throw a NullPointerException; a non-null one makes run return
    // without further work.
    if ((AudioRendererEventListener) owner.listener == null) {
      throw null;
    }
  }
}
