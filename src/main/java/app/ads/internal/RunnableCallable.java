package app.ads.internal;

import java.util.concurrent.Callable;

/** Runs the wrapped task as a {@link Callable} that returns null. */
public final class RunnableCallable implements Callable {

  public final ThrowingTask runnable;

  public RunnableCallable(ThrowingTask runnable) {
    this.runnable = runnable;
  }

  @Override
  public final Object call() throws Exception {
    runnable.run();
    return null;
  }

}
