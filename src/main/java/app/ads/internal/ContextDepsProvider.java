/*
 * Factory that builds an AdResponseProvider from six providers: context, version settings, ad
 * session, executor, request pipeline and session factory. Each get call resolves all six and
 * passes them positionally to the AdResponseProvider constructor, so a new AdResponseProvider is
 * created every time. Any sharing of the parts comes only from the providers themselves.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextDepsProvider implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<AdRequestPipeline> requestConfigProvider;
    public final ValueProvider<AdSession2> sessionProvider;
    public final ValueProvider<SessionFactory> sessionFactoryProvider;
    public final ValueProvider<VersionInfo2> settingsProvider;

    /**
     * Parameters arrive in the same order that get passes values to AdResponseProvider; the third,
     * an AdSession2 provider named queue, is stored as sessionProvider.
     */
    public ContextDepsProvider(ValueProvider<Context> context, ValueProvider<VersionInfo2> settings, ValueProvider<AdSession2> queue, ValueProvider<Executor> executor, ValueProvider<AdRequestPipeline> requestConfig, ValueProvider<SessionFactory> sessionFactory) {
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
        VersionInfo2 appSettings = this.settingsProvider.get();
        AdSession2 adSession2 = this.sessionProvider.get();
        Executor executor = this.executorProvider.get();
        AdRequestPipeline requestConfig = this.requestConfigProvider.get();
        SessionFactory sessionFactory = this.sessionFactoryProvider.get();
        return new AdResponseProvider(context, appSettings, adSession2, executor, requestConfig, sessionFactory);
    }
}
