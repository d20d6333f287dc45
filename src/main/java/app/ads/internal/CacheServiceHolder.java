package app.ads.internal;

/**
 * Stand-in for the ad cache service client: the real one binds to the ad cache service of the
 * device's ad services. No such service exists here, so the holder never connects: acquire does
 * nothing, release/invalidate only wake the threads waiting on its lock, and lookup finds nothing.
 * Its client and service (set by the connection callbacks) stay null.
 */
public final class CacheServiceHolder {
  public final Object lock = new Object();
  public CacheServiceClient client;
  public TimestampService service;

  public final void acquire() {}

  public static void release(CacheServiceHolder holder) {
    synchronized (holder.lock) {
      holder.lock.notifyAll();
    }
  }

  public static void invalidate(CacheServiceHolder holder) {
    release(holder);
  }

  /** The service's entry for the key; the service never connects here, so there is none. */
  public final FileDescriptorHolder lookup(CacheKey key) {
    return null;
  }
}
