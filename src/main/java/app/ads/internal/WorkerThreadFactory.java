/*
 * Names each new thread from a fixed prefix and a counter that starts at 1. getAndIncrement gives
 * every call a distinct number, even when threads are created concurrently.
 */
package app.ads.internal;

import app.text.StringHelper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that numbers the threads it creates.
 */
public final class WorkerThreadFactory implements ThreadFactory {
  public final AtomicInteger counter = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable task) {
    return new Thread(task, StringHelper.concatIntStringInt(25, "AdWorker(NG) #", counter.getAndIncrement()));
  }
}
