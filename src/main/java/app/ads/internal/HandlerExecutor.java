/*
 * Executor that posts each command to the wrapped Handler, so it runs later on that handler's
 * looper thread.
 */
package app.ads.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }


    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }

}
