/*
 * Executor that runs each task on the main thread: directly when already there, otherwise by
 * posting it to a handler on the main looper.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

import ads.internal.settings.AdMessageHandler;
import ads.signals.SignalsModule;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new AdMessageHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            // Posted tasks run later, so their exceptions never reach this caller.
            this.handler.post(command);
        } else {
            try {
                command.run();
            } catch (Throwable th) {
                SignalsModule signalsModule = SignalsModule.instance;
                signalsModule.preferences.report(signalsModule.executor.context, th);
                throw th;
            }
        }
    }
}
