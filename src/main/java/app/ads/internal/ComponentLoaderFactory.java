/*
 * Creates a new AppOpenShowerFactory on every get() call from six providers, each read once per
 * call in constructor order. The factory holds only the providers and keeps no built instance.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentLoaderFactory implements Factory {
  public final ValueProvider<BaseRequestHandler> componentBaseProvider;

  public final ValueProvider<Context> contextProvider;

  public final ValueProvider<Executor> executorProvider;

  public final ValueProvider<SessionFactory> sessionFactoryProvider;

  public final ValueProvider<AdSession2> configDataProvider;

  public final ValueProvider<VersionInfo2> versionInfoProvider;

  public ComponentLoaderFactory(ValueProvider<BaseRequestHandler> componentBaseProvider,
      ValueProvider<Context> contextProvider, ValueProvider<Executor> executorProvider,
      ValueProvider<SessionFactory> sessionFactoryProvider, ValueProvider<AdSession2> configDataProvider,
      ValueProvider<VersionInfo2> versionInfoProvider) {
    this.componentBaseProvider = componentBaseProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.configDataProvider = configDataProvider;
    this.versionInfoProvider = versionInfoProvider;
  }

  @Override
  public Object get() {
    // Each provider's get() runs here in argument order, so a provider that throws makes this call
    // fail before any instance exists.
    AppOpenShowerFactory instance = new AppOpenShowerFactory(componentBaseProvider.get(), contextProvider.get(), executorProvider.get(), sessionFactoryProvider.get(), configDataProvider.get(), versionInfoProvider.get());
    return instance;
  }
}
