package app.ads.internal;

import android.content.Context;

/** Factory class for creating instances of {@link ConfigService}. */
public final class ServiceFactory4 implements Provider {
  public final DependencyProvider<Context> contextProvider;
  public final DependencyProvider<AdConfigValues> configProvider;

  public ServiceFactory4(
          DependencyProvider<Context> contextProvider, DependencyProvider<AdConfigValues> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    AdConfigValues config = configProvider.get();
    return new ConfigService(context, config);
  }

}
