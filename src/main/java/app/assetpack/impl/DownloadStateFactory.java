package app.assetpack.impl;

import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;
import java.util.concurrent.Executor;

public final class DownloadStateFactory implements ValueProvider {
  public final ValueProvider<AssetPackConfig> configProvider;
  public final ValueProvider<AssetPack> assetPackProvider;
  public final ValueProvider<PackDownloadProvider> packProvider;
  public final ValueProvider<Executor> executorProvider;

  public DownloadStateFactory(
      ValueProvider<AssetPackConfig> configProvider,
      ValueProvider<AssetPack> assetPackProvider,
      ValueProvider<PackDownloadProvider> packProvider,
      ValueProvider<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.assetPackProvider = assetPackProvider;
    this.packProvider = packProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new PackDelivery. The config and pack providers are resolved here through
    // get(), while the asset pack and executor providers are passed through
    // ProviderUtils.asDependency instead.
    return new PackDelivery(
        configProvider.get(),
        ProviderUtils.asDependency(assetPackProvider),
        packProvider.get(),
        ProviderUtils.asDependency(executorProvider)
    );
  }
}
