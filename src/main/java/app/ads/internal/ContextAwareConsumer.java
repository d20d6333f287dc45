package app.ads.internal;

import android.content.Context;

public final class ContextAwareConsumer implements Consumer
{
    public final Context context;

    /**
     * Each element must be a LifecycleListener, or the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        ((LifecycleListener) obj).onPause(context);
    }

    public ContextAwareConsumer(Context context)
    {
        this.context = context;
    }
}
