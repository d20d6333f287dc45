package app.ads.internal;

import android.content.Context;

/**
 * Builds a new RequestHandler on every get(), pulling fresh values from the three providers.
 */
public final class RequestHandlerProvider implements Factory {
    public final ValueProvider<Settings2> handlerProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<SharedPreferenceHandler> settingsProvider;

    /**
     * Argument order differs from field order: the second provider is the SharedPreferenceHandler
     * and the third is the Context.
     */
    public RequestHandlerProvider(ValueProvider<Settings2> provider, ValueProvider<SharedPreferenceHandler> provider2, ValueProvider<Context> provider3) {
        this.handlerProvider = provider;
        this.settingsProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override
    public final Object get() {
        Settings2 settings2 = this.handlerProvider.get();
        SharedPreferenceHandler sharedPreferenceHandler = this.settingsProvider.get();
        Context context = this.contextProvider.get();
        return new RequestHandler(settings2, sharedPreferenceHandler, context);
    }
}
