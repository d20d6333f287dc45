package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

/** A runnable that runs the {@code runnable} while ensuring the task executes only once. */
public final class OnceRunnable implements Runnable {
  public final AtomicReference pending;

  @Override
  public final void run() {
    Runnable r = (Runnable) this.pending.getAndSet(null);
    if (r != null) {
      r.run();
    }
  }

  public OnceRunnable(AtomicReference pending) {
    this.pending = pending;
  }

}
