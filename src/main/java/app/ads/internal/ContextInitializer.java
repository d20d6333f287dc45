package app.ads.internal;

import android.content.Context;

public final class ContextInitializer implements Consumer {
    public ContextInitializer(Context context) {
        this.context = context;
    }

    public final Context context;

    /**
     * Any object that is not a LifecycleListener throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((LifecycleListener) obj).onResume(this.context);
    }
}
