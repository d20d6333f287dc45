/*
 * Provider that builds a new WorkerThreadFactory on each get call and returns it as a
 * ThreadFactory, after a non-null check.
 */
package app.ads.internal;

import java.util.concurrent.ThreadFactory;

import app.ads.util.Preconditions;

public final class ThreadFactoryProvider implements ValueProvider {

  @Override
  public Object get() {
    WorkerThreadFactory workerThreadFactory = new WorkerThreadFactory();
    Preconditions.checkNotNull(
        workerThreadFactory, "Cannot return null from a non-@Nullable @Provides method");
    return (ThreadFactory) workerThreadFactory;
  }
}
