/*
 * Runnable that holds an owner, a name, a start time and a duration, and whose run fails with a
 * NullPointerException (from throw null) when the owner's guard is null.
 */
package app.ads.internal;

public final class NullCheckedTask implements Runnable {
  public final TaskOwner owner;
  public final String name;
  public final long startTime;
  public final long duration;

  @Override public final void run() {
    if ((TaskGuard) owner.guard == null) {
      throw null;
    }
  }

  public NullCheckedTask(TaskOwner owner, String name, long startTime, long duration) {
    this.owner = owner;
    this.name = name;
    this.startTime = startTime;
    this.duration = duration;
  }

}
