/*
 * Builds a new ScreenInfo on every get() from the context and CallbackListener the providers
 * return. Nothing is cached here, so each instance has its own handler set.
 */
package app.ads.internal;

import android.content.Context;

public final class ScreenInfoFactory implements Factory<ScreenInfo> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<CallbackListener> schedulerProvider;

    public ScreenInfoFactory(ValueProvider<Context> contextProvider, ValueProvider<CallbackListener> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final ScreenInfo get() {
        return new ScreenInfo(this.contextProvider.get(), this.schedulerProvider.get());
    }
}
