/*
 * Runnable that, each time it runs, passes event code 3 to its target's handleEvent.
 */
package app.ads.internal;

public final class DelayedTask implements Runnable {
  public final EventOwner target;

  @Override
  public final void run() {
    target.handleEvent(3);
  }

  public DelayedTask(EventOwner target) {
    this.target = target;
  }
}
