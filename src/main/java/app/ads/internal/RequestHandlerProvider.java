package app.ads.internal;

import android.content.Context;

/**
 * Builds a new ClientSignalSource (the app analytics signal) on every get(), pulling fresh values from the three providers.
 */
public final class RequestHandlerProvider implements Factory {
    public final ValueProvider<Settings2> handlerProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ListeningExecutorService> settingsProvider;

    /**
     * Argument order differs from field order: the second provider is the executor
     * and the third is the Context.
     */
    public RequestHandlerProvider(ValueProvider<Settings2> provider, ValueProvider<ListeningExecutorService> provider2, ValueProvider<Context> provider3) {
        this.handlerProvider = provider;
        this.settingsProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override
    public final Object get() {
        Settings2 settings2 = this.handlerProvider.get();
        ListeningExecutorService sharedPreferenceHandler = this.settingsProvider.get();
        Context context = this.contextProvider.get();
        return new ClientSignalSource(settings2, sharedPreferenceHandler, context);
    }
}
