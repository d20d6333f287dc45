package app.ads.internal;

import android.content.Context;

public final class ContextAwareConsumer implements Consumer
{
    public final Context context;

    /**
     * Each element must be ContextAware, or the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        ((ContextAware) obj).attach(context);
    }

    public ContextAwareConsumer(Context context)
    {
        this.context = context;
    }
}
