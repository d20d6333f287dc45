/*
 * Provider that builds a new AdConfigService from a context and config values, each taken from its
 * own injected provider.
 */
package app.ads.internal;

import android.content.Context;

/** Factory class for creating instances of {@link AdConfigService}. */
public final class ServiceFactory4 implements ValueProvider {
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<AdConfigValues> configProvider;

  public ServiceFactory4(
          ValueProvider<Context> contextProvider, ValueProvider<AdConfigValues> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    AdConfigValues config = configProvider.get();
    return new AdConfigService(context, config);
  }

}
