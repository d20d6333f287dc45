package app.new_.util.const_;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task's background step on a worker thread and delivers its result or failure on the main
 * thread.
 */
public final class AsyncRunner {

    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> void execute(BackgroundTask<T> task) {
        executor.execute(task.runnable());
    }

    public static <T> void runDelayed(BackgroundTask<T> task, long delay, TimeUnit unit) {
        executor.schedule(task.runnable(), delay, unit);
    }

    public static String currentThreadName() {
        return Thread.currentThread().getName();
    }

    /**
     * The background step may be written under any of doInBackground, call, run or loadData; the
     * result step under onPostExecute, onSuccess, onResult, onComplete or done; the failure step
     * under onError or fail. Each name falls through to the next, so the one a task overrides is
     * the one that runs.
     */
    public abstract static class BackgroundTask<T> {

        /** Set by cancel(): a task not yet run is skipped, and no result or failure is delivered. */
        public volatile boolean cancelled;

        public void cancel() {
            cancelled = true;
        }

        public T doInBackground() throws Throwable {
            return call();
        }

        public T call() throws Throwable {
            return run();
        }

        public T run() throws Throwable {
            return loadData();
        }

        public T loadData() throws Throwable {
            return null;
        }

        public void onPostExecute(T result) {
            onSuccess(result);
        }

        public void onSuccess(T result) {
            onResult(result);
        }

        public void onResult(T result) {
            onComplete(result);
        }

        public void onComplete(T result) {
            done(result);
        }

        public void done(T result) {
        }

        public void onError(Throwable e) {
            fail(e);
        }

        public void fail(Throwable e) {
            LogUtils.error("task failed: " + e);
        }

        Runnable runnable() {
            return new Runnable() {
                @Override
                public void run() {
                    if (cancelled) {
                        return;
                    }
                    try {
                        final T result = doInBackground();
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!cancelled) {
                                    onPostExecute(result);
                                }
                            }
                        });
                    } catch (final Throwable e) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!cancelled) {
                                    onError(e);
                                }
                            }
                        });
                    }
                }
            };
        }
    }
}
