package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides a {@link Holder3} built from the impression notifier.
 */
public final class ConfigProvider3 implements Factory {
  public final Provider<SdkImpressionNotifier> notifierProvider;

  /**
   * Each call builds a new Holder3 from the current notifier, paired with
   * GassExecutors.directExecutor.
   */
  @Override
  public final Object get() {
    SdkImpressionNotifier impressionNotifier = notifierProvider.get();
    Holder3 provideBackendInternalSignalsWithRegisteredComponents =
        new Holder3<>(impressionNotifier, GassExecutors
            .directExecutor);
    // A null result is rejected instead of being returned.
    Preconditions.checkNotNull(provideBackendInternalSignalsWithRegisteredComponents, "Cannot return null from a non-@Nullable @Provides method");
    return (Holder3) provideBackendInternalSignalsWithRegisteredComponents;
  }

  public ConfigProvider3(Module progressModule,
      Provider<SdkImpressionNotifier> impressionNotifierProvider) {
    notifierProvider = impressionNotifierProvider;
  }
}
