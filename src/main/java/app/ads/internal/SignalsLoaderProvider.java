package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provides a SignalsLoader.
 */
public final class SignalsLoaderProvider implements ComponentFactory {
    public final ComponentProvider<Context> contextProvider;
    public final ComponentProvider<VersionInfo2> versionInfoProvider;
    public final ComponentProvider<AdSession2> adSessionProvider;
    public final ComponentProvider<Executor> executorProvider;
    public final ComponentProvider<AdapterBridge> adapterBridgeProvider;
    public final ComponentProvider<SessionFactory> sessionFactoryProvider;

    public SignalsLoaderProvider(ComponentProvider<Context> contextProvider,
                      ComponentProvider<VersionInfo2> versionInfoProvider,
                      ComponentProvider<AdSession2> adSessionProvider,
                      ComponentProvider<Executor> executorProvider,
                      ComponentProvider<AdapterBridge> adapterBridgeProvider,
                      ComponentProvider<SessionFactory> sessionFactoryProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adSessionProvider = adSessionProvider;
        this.executorProvider = executorProvider;
        this.adapterBridgeProvider = adapterBridgeProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        VersionInfo2 config = versionInfoProvider.get();
        AdSession2 session = adSessionProvider.get();
        Executor executor = executorProvider.get();
        AdapterBridge handler = adapterBridgeProvider.get();
        SessionFactory factory = sessionFactoryProvider.get();
        return new SignalsLoader(context, config, session, executor, handler, factory);
    }
}
