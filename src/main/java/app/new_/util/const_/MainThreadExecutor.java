/*
 * Executor that posts each task to a main-Looper Handler, so the task runs later on the main
 * thread.
 */
package app.new_.util.const_;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }
}
