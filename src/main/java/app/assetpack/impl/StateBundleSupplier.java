/*
 * Builds a new SessionCoordinator on each get call. File storage, the session store and the key
 * registry are fetched at once. The chunk service and executor providers are passed on wrapped by
 * ProviderUtils.asDependency and are not resolved here.
 */
package app.assetpack.impl;

import oblanex.service.DependencyProvider;
import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

import java.util.concurrent.Executor;

public final class StateBundleSupplier implements ValueProvider {
    public final ValueProvider<KeyRegistry> configSupplier;
    public final ValueProvider<Executor> executorSupplier;
    public final ValueProvider<AssetStorage> fileStoreSupplier;
    public final ValueProvider<SessionStore> sessionStoreSupplier;
    public final ValueProvider<ChunkService> stateSupplier;

    public StateBundleSupplier(ValueProvider<AssetStorage> fileStoreSupplier, ValueProvider<ChunkService> stateSupplier, ValueProvider<SessionStore> sessionStoreSupplier, ValueProvider<Executor> executorSupplier, ValueProvider<KeyRegistry> configSupplier) {
        this.fileStoreSupplier = fileStoreSupplier;
        this.stateSupplier = stateSupplier;
        this.sessionStoreSupplier = sessionStoreSupplier;
        this.executorSupplier = executorSupplier;
        this.configSupplier = configSupplier;
    }

    @Override // oblanex.service.ValueProvider
    public final Object get() {
        // Resolved in this order: file storage, then the session store, then the key registry as
        // the last constructor argument.
        AssetStorage fileStore = (AssetStorage) this.fileStoreSupplier.get();
        DependencyProvider stateProvider = ProviderUtils.asDependency(this.stateSupplier);
        SessionStore sessionStore = (SessionStore) this.sessionStoreSupplier.get();
        DependencyProvider executorProvider = ProviderUtils.asDependency(this.executorSupplier);
        return new SessionCoordinator(fileStore, stateProvider, sessionStore, executorProvider, (KeyRegistry) this.configSupplier.get());
    }
}
