package app.assetpack.impl;

import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;
import java.util.concurrent.Executor;

public final class DownloadStateFactory implements ValueProvider {
  public final ValueProvider<AssetStorage> configProvider;
  public final ValueProvider<ChunkService> assetPackProvider;
  public final ValueProvider<KeyRegistry> packProvider;
  public final ValueProvider<Executor> executorProvider;

  public DownloadStateFactory(
      ValueProvider<AssetStorage> configProvider,
      ValueProvider<ChunkService> assetPackProvider,
      ValueProvider<KeyRegistry> packProvider,
      ValueProvider<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.assetPackProvider = assetPackProvider;
    this.packProvider = packProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new SessionStore. The config and pack providers are resolved here through
    // get(), while the asset pack and executor providers are passed through
    // ProviderUtils.asDependency instead.
    return new SessionStore(
        configProvider.get(),
        ProviderUtils.asDependency(assetPackProvider),
        packProvider.get(),
        ProviderUtils.asDependency(executorProvider)
    );
  }
}
