/*
 * Defers releasing a CacheServiceHolder: running it calls the static release method on the stored
 * target.
 */
package app.ads.internal;

public final class Runner implements Runnable {

  public final CacheServiceHolder target;

  public Runner(CacheServiceHolder target) {
    this.target = target;
  }

  @Override
  public final void run() {
    CacheServiceHolder.release(target);
  }

}
