package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentLoaderFactory implements Factory {
  public final Provider<ComponentBase> componentBaseProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<SessionFactory> sessionFactoryProvider;

  public final Provider<ConfigData> configDataProvider;

  public final Provider<VersionInfo2> versionInfoProvider;

  public ComponentLoaderFactory(Provider<ComponentBase> componentBaseProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider,
      Provider<SessionFactory> sessionFactoryProvider, Provider<ConfigData> configDataProvider,
      Provider<VersionInfo2> versionInfoProvider) {
    this.componentBaseProvider = componentBaseProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.configDataProvider = configDataProvider;
    this.versionInfoProvider = versionInfoProvider;
  }

  @Override
  public Object get() {
    ComponentLoader instance = new ComponentLoader(componentBaseProvider.get(), contextProvider.get(), executorProvider.get(), sessionFactoryProvider.get(), configDataProvider.get(), versionInfoProvider.get());
    return instance;
  }
}
