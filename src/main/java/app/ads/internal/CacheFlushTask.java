/*
 * Task that, when run, flushes the engine factory held by its engine holder.
 */
package app.ads.internal;

public final class CacheFlushTask implements Task3 {
  public final JavascriptEngineHolder owner;

  public CacheFlushTask(JavascriptEngineHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.engineFactory.flush();
  }
}
