package app.ads.internal;

import android.content.Context;

public final class ContextProvider3 implements Factory {
    public final Provider<Context> contextProvider;

    public ContextProvider3(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new ContextComponent(context);
    }
}
