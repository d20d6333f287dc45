/*
 * Supplies two shared executors: one runs work inline on the caller, the other posts work to a
 * handler on the main looper so it runs on the main thread.
 */
package app.tasks.continuation;

import android.os.Handler;
import android.os.Looper;

import app.tasks.parcel.HandlerBase;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor directExecutor = new DirectExecutor();
    public static final Executor mainThreadExecutor = new MainThreadExecutor();

    public static final class MainThreadExecutor implements Executor {
        public final Handler mainHandler = new HandlerBase(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            // post only queues the runnable, so even a call from the main thread returns before
            // the work runs.
            this.mainHandler.post(runnable);
        }
    }
}
