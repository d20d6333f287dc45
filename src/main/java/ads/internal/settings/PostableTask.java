/*
 * Base for work run on the shared loader executor. post() submits a runnable created once per task
 * and returns the executor's future. runningThread is volatile, so a write from one thread is
 * visible to others.
 */
package ads.internal.settings;

import app.ads.internal.GassExecutors;
import app.ads.internal.ListenableFuture;

// 可提交到执行器的任务基类，具体逻辑由子类的 execute() 实现
public abstract class PostableTask {
   public volatile Thread runningThread;
   public final Runnable runnable = new ThreadBindingTask(this);

   // 提交任务到执行器并返回 future
   public final ListenableFuture<?> post() {
      return GassExecutors.loaderExecutor.submitRunnable(runnable);
   }

   // 业务逻辑由子类实现
   public abstract void execute();
}
