package app.ads.internal;

import android.content.Context;

public final class ContextInitializer implements Callback {
    public ContextInitializer(Context context) {
        this.context = context;
    }

    public final Context context;

    /**
     * Any object that is not a ContextInitializable throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((ContextInitializable) obj).initialize(this.context);
    }
}
