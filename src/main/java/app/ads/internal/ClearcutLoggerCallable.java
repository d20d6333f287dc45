/*
 * Callable that builds a new SdkInfo for the stored context, tagged "GLAS", each time it is
 * called.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ClearcutLoggerCallable implements Callable {
    public final Context context;

    public ClearcutLoggerCallable(final Context context) {
        super();
        this.context = context;
    }

    @Override
    public final  Object call() {
        Object object = new SdkInfo(context, "GLAS");
        return object;
    }
}
