package app.assetpack.impl;

import android.content.Context;

import app.ads.util.Preconditions;
import oblanex.service.DependencyProvider;
import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

/**
 * Picks the ChunkService implementation. Both sources are wrapped as providers so that get() is
 * called on the chosen one only.
 */
public final class SelectLocationSupplier implements ValueProvider {
    public final ValueProvider<Context> contextSupplier;
    public final ValueProvider<ExtractionTask> externalLocationSupplier;
    public final ValueProvider<AssetPackDownloader> internalLocationSupplier;

    public SelectLocationSupplier(ValueProvider<Context> contextSupplier, ValueProvider<AssetPackDownloader> internalLocationSupplier, ValueProvider<ExtractionTask> externalLocationSupplier) {
        this.contextSupplier = contextSupplier;
        this.internalLocationSupplier = internalLocationSupplier;
        this.externalLocationSupplier = externalLocationSupplier;
    }

    @Override // oblanex.service.ValueProvider
    public final Object get() {
        Object fileService;
        Context context = ((ContextSupplier) this.contextSupplier).get();
        DependencyProvider internalProvider = ProviderUtils.asDependency(this.internalLocationSupplier);
        DependencyProvider externalProvider = ProviderUtils.asDependency(this.externalLocationSupplier);
        // without a local testing directory the regular service is used
        if (LocalTestingConfig.readTestingDir(context) == null) {
            // Whichever provider is chosen must return a non-null ChunkService, or the check or the
            // cast fails.
            fileService = internalProvider.get();
        } else {
            fileService = externalProvider.get();
        }
        Preconditions.checkNotNull(fileService);
        return (ChunkService) fileService;
    }
}
