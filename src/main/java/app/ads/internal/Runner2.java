/*
 * Runnable that calls refreshVisibility on its LongSource target when run, so the refresh can be
 * posted.
 */
package app.ads.internal;

public final class Runner2 implements Runnable {

  public final LongSource target;

  public Runner2(LongSource target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.refreshVisibility();
  }
}
