/*
 * Builds a new PackRetryProvider on every get() call from three other providers. The storage and
 * pack-state providers are read at that moment, while the chunk-service provider is passed on
 * through ProviderUtils.asDependency.
 */
package app.assetpack.impl;

import app.assetpack.common.PackStateBase;

import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

public final class CompositeSupplier implements ValueProvider {
    /**
     * The three fields are stored in the same order as the PackRetryProvider constructor arguments
     * used in get().
     */
    public final ValueProvider<AssetStorage> firstSupplier;
    public final ValueProvider<ChunkService> secondSupplier;
    public final ValueProvider<PackStateBase> thirdSupplier;

    public CompositeSupplier(ValueProvider<AssetStorage> valueProvider, ValueProvider<ChunkService> valueProvider2, ValueProvider<PackStateBase> valueProvider3) {
        this.firstSupplier = valueProvider;
        this.secondSupplier = valueProvider2;
        this.thirdSupplier = valueProvider3;
    }

    @Override // oblanex.service.ValueProvider
    public final Object get() {
        // The first and third suppliers are read with get(), while the second is passed whole to
        // ProviderUtils.asDependency.
        return new PackRetryProvider(this.firstSupplier.get(), ProviderUtils.asDependency(this.secondSupplier), this.thirdSupplier.get());
    }
}
