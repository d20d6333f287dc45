package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextDepsProvider implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<RequestConfig> requestConfigProvider;
    public final Provider<AdSession2> sessionProvider;
    public final Provider<SessionFactory> sessionFactoryProvider;
    public final Provider<AppSettings> settingsProvider;

    /**
     * Settings comes second and the session provider is passed as queue, so positional callers
     * must match this order.
     */
    public ContextDepsProvider(Provider<Context> context, Provider<AppSettings> settings, Provider<AdSession2> queue, Provider<Executor> executor, Provider<RequestConfig> requestConfig, Provider<SessionFactory> sessionFactory) {
        this.contextProvider = context;
        this.settingsProvider = settings;
        this.sessionProvider = queue;
        this.executorProvider = executor;
        this.requestConfigProvider = requestConfig;
        this.sessionFactoryProvider = sessionFactory;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AppSettings appSettings = this.settingsProvider.get();
        AdSession2 adSession2 = this.sessionProvider.get();
        Executor executor = this.executorProvider.get();
        RequestConfig requestConfig = this.requestConfigProvider.get();
        SessionFactory sessionFactory = this.sessionFactoryProvider.get();
        return new AdResponseProvider(context, appSettings, adSession2, executor, requestConfig, sessionFactory);
    }
}
