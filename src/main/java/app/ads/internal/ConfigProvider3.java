package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides a {@link SetElement} built from the impression notifier.
 */
public final class ConfigProvider3 implements Factory {
  public final ValueProvider<SdkImpressionNotifier> notifierProvider;

  /**
   * Each call builds a new SetElement from the current notifier, paired with
   * GassExecutors.directExecutor.
   */
  @Override
  public final Object get() {
    SdkImpressionNotifier impressionNotifier = notifierProvider.get();
    SetElement provideBackendInternalSignalsWithRegisteredComponents =
        new SetElement<>(impressionNotifier, GassExecutors
            .directExecutor);
    // A null result is rejected instead of being returned.
    Preconditions.checkNotNull(provideBackendInternalSignalsWithRegisteredComponents, "Cannot return null from a non-@Nullable @Provides method");
    return (SetElement) provideBackendInternalSignalsWithRegisteredComponents;
  }

  public ConfigProvider3(Module progressModule,
      ValueProvider<SdkImpressionNotifier> impressionNotifierProvider) {
    notifierProvider = impressionNotifierProvider;
  }
}
