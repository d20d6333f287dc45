package app.ads.internal;

import android.content.Context;

/**
 * The ad module's own ad-loaded (ReadyCallback) set element, built from the context, version
 * info, request and app info. Its listener keeps nothing and does nothing when the ad is loaded.
 */
public final class ModuleCloseListenerFactory implements Factory<SetElement<ReadyCallback>> {
    public final DependencyFactory3 module;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<?> versionInfoProvider;
    public final ValueProvider<AdRequest2> requestProvider;
    public final ValueProvider<?> appInfoProvider;

    public ModuleCloseListenerFactory(DependencyFactory3 module, ValueProvider<Context> contextProvider, ValueProvider<?> versionInfoProvider, ValueProvider<AdRequest2> requestProvider, ValueProvider<?> appInfoProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.requestProvider = requestProvider;
        this.appInfoProvider = appInfoProvider;
    }

    public static ModuleCloseListenerFactory create(DependencyFactory3 module, ValueProvider<Context> contextProvider, ValueProvider<?> versionInfoProvider, ValueProvider<AdRequest2> requestProvider, ValueProvider<?> appInfoProvider) {
        return new ModuleCloseListenerFactory(module, contextProvider, versionInfoProvider, requestProvider, appInfoProvider);
    }

    @Override
    public final SetElement<ReadyCallback> get() {
        ReadyCallback listener = () -> { };
        return new SetElement<>(listener, GassExecutors.directExecutor);
    }
}
