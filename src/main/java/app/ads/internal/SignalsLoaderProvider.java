/*
 * Factory that assembles a new SignalsLoader on every get call from six providers given at
 * construction: context, version info, ad session, executor, adapter bridge and session factory.
 * get asks each provider once per call, in that order, and passes the results to the SignalsLoader
 * constructor in the same order.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provides a SignalsLoader.
 */
public final class SignalsLoaderProvider implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<VersionInfo2> versionInfoProvider;
    public final ValueProvider<AdSession2> adSessionProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<AdapterBridge> adapterBridgeProvider;
    public final ValueProvider<SessionFactory> sessionFactoryProvider;

    public SignalsLoaderProvider(ValueProvider<Context> contextProvider,
                      ValueProvider<VersionInfo2> versionInfoProvider,
                      ValueProvider<AdSession2> adSessionProvider,
                      ValueProvider<Executor> executorProvider,
                      ValueProvider<AdapterBridge> adapterBridgeProvider,
                      ValueProvider<SessionFactory> sessionFactoryProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adSessionProvider = adSessionProvider;
        this.executorProvider = executorProvider;
        this.adapterBridgeProvider = adapterBridgeProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
    }

    @Override
    public final Object get() {
        // Every value is fetched before the constructor runs, so if any provider throws, no
        // SignalsLoader is built and the later providers are not asked.
        Context context = contextProvider.get();
        VersionInfo2 config = versionInfoProvider.get();
        AdSession2 session = adSessionProvider.get();
        Executor executor = executorProvider.get();
        // The AdapterBridge is held locally as handler and goes into the fifth constructor
        // position.
        AdapterBridge handler = adapterBridgeProvider.get();
        SessionFactory factory = sessionFactoryProvider.get();
        // Each call yields a distinct SignalsLoader, and any sharing between loaders comes only
        // from the values the providers return.
        return new SignalsLoader(context, config, session, executor, handler, factory);
    }
}
