/*
 * Supplies AdapterEventBridge objects to the dependency graph: each of the eleven constructor
 * arguments comes from its own ValueProvider, stored as given, and get() reads them in constructor
 * order to build a new bridge. The wildcard providers feed the bridge's Object-typed fields, so
 * any value they return is accepted without a type check.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/** Builds the AdapterEventBridge from its eleven inputs, on each call. */
public final class AdapterEventBridgeFactory implements Factory<AdapterEventBridge> {
    /**
     * These fields follow the order of the bridge's constructor parameters, and get() relies on
     * that order; several share the type ValueProvider<?>, so a swap would still compile and pass
     * values to the wrong slots.
     */
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Executor> mainExecutorProvider;
    public final ValueProvider<?> versionInfoProvider;
    public final ValueProvider<ComponentPair> mediationConfigProvider;
    public final ValueProvider<AdRequest2> adConfigProvider;
    public final ValueProvider<?> adOptionsProvider;
    public final ValueProvider<?> adapterLoaderProvider;
    public final ValueProvider<View> adViewProvider;
    public final ValueProvider<?> mainHandlerProvider;
    public final ValueProvider<?> viewConfigProvider;
    public final ValueProvider<?> eventLoggerProvider;

    /**
     * Null providers are not checked here; a missing one fails only when get() runs.
     */
    public AdapterEventBridgeFactory(ValueProvider<Context> contextProvider, ValueProvider<Executor> mainExecutorProvider, ValueProvider<?> versionInfoProvider, ValueProvider<ComponentPair> mediationConfigProvider, ValueProvider<AdRequest2> adConfigProvider, ValueProvider<?> adOptionsProvider, ValueProvider<?> adapterLoaderProvider, ValueProvider<View> adViewProvider, ValueProvider<?> mainHandlerProvider, ValueProvider<?> viewConfigProvider, ValueProvider<?> eventLoggerProvider) {
        this.contextProvider = contextProvider;
        this.mainExecutorProvider = mainExecutorProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.mediationConfigProvider = mediationConfigProvider;
        this.adConfigProvider = adConfigProvider;
        this.adOptionsProvider = adOptionsProvider;
        this.adapterLoaderProvider = adapterLoaderProvider;
        this.adViewProvider = adViewProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.viewConfigProvider = viewConfigProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Same argument order as the constructor; it adds nothing beyond calling it.
     */
    public static AdapterEventBridgeFactory create(ValueProvider<Context> contextProvider, ValueProvider<Executor> mainExecutorProvider, ValueProvider<?> versionInfoProvider, ValueProvider<ComponentPair> mediationConfigProvider, ValueProvider<AdRequest2> adConfigProvider, ValueProvider<?> adOptionsProvider, ValueProvider<?> adapterLoaderProvider, ValueProvider<View> adViewProvider, ValueProvider<?> mainHandlerProvider, ValueProvider<?> viewConfigProvider, ValueProvider<?> eventLoggerProvider) {
        return new AdapterEventBridgeFactory(contextProvider, mainExecutorProvider, versionInfoProvider, mediationConfigProvider, adConfigProvider, adOptionsProvider, adapterLoaderProvider, adViewProvider, mainHandlerProvider, viewConfigProvider, eventLoggerProvider);
    }

    @Override
    public final AdapterEventBridge get() {
        // Nothing is cached here: every call queries all eleven providers and returns a new
        // bridge, so whether bridges share values is up to the providers.
        return new AdapterEventBridge(this.contextProvider.get(), this.mainExecutorProvider.get(), this.versionInfoProvider.get(), this.mediationConfigProvider.get(), this.adConfigProvider.get(), this.adOptionsProvider.get(), this.adapterLoaderProvider.get(), this.adViewProvider.get(), this.mainHandlerProvider.get(), this.viewConfigProvider.get(), this.eventLoggerProvider.get());
    }
}
