/*
 * Builds an AssetPackManager from eight value providers and creates a new manager on every get()
 * call. Storage, registry, pack spec, session store, key registry and placeholder are resolved
 * during each call and passed in as values. The chunk service and the executor stay providers, and
 * the manager calls get() on them each time it starts a download, a query or a removal.
 */
package app.assetpack.impl;

import app.assetpack.spec.PackSpec;
import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

import java.util.concurrent.Executor;

public final class AssetPackManagerFactory implements ValueProvider {
    /**
     * Each field holds the provider itself, not its value, so nothing is resolved until get()
     * runs.
     */
    public final ValueProvider<AssetStorage> storageProvider;
    public final ValueProvider<ChunkService> chunkServiceProvider;
    public final ValueProvider<ListenerRegistry> registryProvider;
    public final ValueProvider<PackSpec> packSpecProvider;
    public final ValueProvider<SessionStore> bundleProvider;
    public final ValueProvider<KeyRegistry> keyRegistryProvider;
    public final ValueProvider<Placeholder> placeholderProvider;
    public final ValueProvider<Executor> executorProvider;

    public AssetPackManagerFactory(ValueProvider<AssetStorage> storageProvider, ValueProvider<ChunkService> chunkServiceProvider, ValueProvider<ListenerRegistry> registryProvider, ValueProvider<PackSpec> packSpecProvider, ValueProvider<SessionStore> bundleProvider, ValueProvider<KeyRegistry> keyRegistryProvider, ValueProvider<Placeholder> placeholderProvider, ValueProvider<Executor> executorProvider) {
        this.storageProvider = storageProvider;
        this.chunkServiceProvider = chunkServiceProvider;
        this.registryProvider = registryProvider;
        this.packSpecProvider = packSpecProvider;
        this.bundleProvider = bundleProvider;
        this.keyRegistryProvider = keyRegistryProvider;
        this.placeholderProvider = placeholderProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * If any provider fails while get() runs, the exception propagates out of get() and no manager
     * is built.
     */
    @Override
    public final Object get() {
        // Casts are needed because get() returns Object. The chunk service and executor providers
        // are passed wrapped by ProviderUtils.asDependency, because the constructor takes
        // DependencyProvider for those two. The other values are resolved here.
        return new AssetPackManager((AssetStorage) this.storageProvider.get(), ProviderUtils.asDependency(this.chunkServiceProvider), (ListenerRegistry) this.registryProvider.get(), (PackSpec) this.packSpecProvider.get(), (SessionStore) this.bundleProvider.get(), (KeyRegistry) this.keyRegistryProvider.get(), (Placeholder) this.placeholderProvider.get(), ProviderUtils.asDependency(this.executorProvider));
    }
}
