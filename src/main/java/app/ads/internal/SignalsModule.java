package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.ads.util.Checks;
import app.common.MapUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SignalsModule {
  public final AppComponent2 appComponent;
  public final SourceHolder settings;
  public DependencyProvider<ServiceProvider2> serviceProvider;
  public DependencyProvider<String> sourceProvider;
  public DependencyProvider<Connection> connectionProvider;
  public DependencyProvider<Integer> intSettingProvider;
  public DependencyProvider<SchedulerConfig> schedulerConfigProvider;
  public DependencyProvider<StateHolder> stateHolderProvider;
  public DependencyProvider<TokenInfo> tokenInfoProvider;
  public DependencyProvider<Boolean> flagProvider;
  public DependencyProvider<ApplicationInfo> applicationInfoProvider;
  public DependencyProvider<CacheEntry> cacheEntryProvider;
  public DependencyProvider<Scheduler> schedulerProvider;
  public DependencyProvider<ClockSource> clockSourceProvider;
  public DependencyProvider<String> stringProvider;
  public DependencyProvider<NetworkRequest> gmsSignalsRequestProvider;
  public DependencyProvider<NetworkRequest> buildUrlRequestProvider;
  public DependencyProvider<NetworkRequest> httpRequestProvider;
  public DependencyProvider<NetworkRequest> preProcessRequestProvider;
  public DependencyProvider<Map<MappingKey, NetworkRequest>> requestMapProvider;
  public DependencyProvider<Set<SetElement<SignalType>>> signalSetProvider;
  public DependencyProvider<Set<SetElement<SignalType>>> unionSignalSetProvider;
  public DependencyProvider aggregateSignalsProvider;
  public DependencyProvider<RequestInfo> requestInfoProvider;

  public SignalsModule(
      AppComponent2 appComponent,
      SourceHolder settings,
      AdLoaderUtils adLoaderUtils) {
    this.appComponent = appComponent;
    this.settings = settings;
    this.serviceProvider = new ServiceProvider2Factory(
        SharedInstances.INSTANCE, appComponent.appContext,
        appComponent.scheduledExecutor, (DependencyProvider) NullProviders.INSTANCE);
    SourceProvider source = (SourceProvider) (this.sourceProvider = new SourceProvider(settings));
    this.connectionProvider = new SourceAdapter(
        SourceBinder.INSTANCE, appComponent.appContext, source,
        NullProviders.INSTANCE);
    SettingsProvider intSetting = (SettingsProvider) (this.intSettingProvider = new SettingsProvider(settings));
    this.schedulerConfigProvider = new SchedulerFactory(
        SharedInstances.INSTANCE, intSetting,
        appComponent.appContext, appComponent.memoryCache,
        appComponent.scheduledExecutor, (DependencyProvider) NullProviders.INSTANCE);
    this.stateHolderProvider = new StringFactory(
        (DependencyProvider) EmptyProvider2.INSTANCE, NullProviders.INSTANCE, appComponent.appContext);
    this.tokenInfoProvider = new ScheduledEngineProvider(
        (DependencyProvider) ConstantsHolder2.INSTANCE, NullProviders.INSTANCE, sourceProvider);
    this.flagProvider = new FlagProvider(settings);
    ApplicationInfoProvider appInfo =
        (ApplicationInfoProvider) (this.applicationInfoProvider = new ApplicationInfoProvider(settings));
    this.cacheEntryProvider = new ScheduledEngineProvider2(appComponent.fileCache,
        appComponent.scheduledExecutor, flagProvider, appInfo);
    this.schedulerProvider = new ProxyFactory((DependencyProvider) ProviderHolder2.INSTANCE,
        appComponent.scheduledExecutor, appComponent.appContext);
    this.clockSourceProvider = new WrappedProvider2(NullProviders.INSTANCE);
    this.stringProvider = new StringProvider(settings);
    this.gmsSignalsRequestProvider = ProviderConverters.of(ConfigHolder4.INSTANCE);
    this.buildUrlRequestProvider = ProviderConverters.of(BuildUrlHolder.INSTANCE);
    this.httpRequestProvider = ProviderConverters.of(HttpHolder.INSTANCE);
    this.preProcessRequestProvider = ProviderConverters.of(Defaults2.DEFAULT);
    MapBuilder builder = MapProviderFactory.createBuilder(4);
    MapUtils.putChecked(MappingKey.GMS_SIGNALS, "key", gmsSignalsRequestProvider, "provider",
        builder.map, MappingKey.GMS_SIGNALS, gmsSignalsRequestProvider);
    MapUtils.putChecked(MappingKey.BUILD_URL, "key", buildUrlRequestProvider, "provider",
        builder.map, MappingKey.BUILD_URL, buildUrlRequestProvider);
    MapUtils.putChecked(MappingKey.HTTP, "key", httpRequestProvider, "provider",
        builder.map, MappingKey.HTTP, httpRequestProvider);
    LinkedHashMap map = builder.map;
    Checks.checkNotNull(MappingKey.PRE_PROCESS, "key");
    Checks.checkNotNull(preProcessRequestProvider, "provider");
    map.put(MappingKey.PRE_PROCESS, preProcessRequestProvider);
    MapProviderFactory requestMap = (MapProviderFactory) (this.requestMapProvider = builder.build());
    this.signalSetProvider = ProviderConverters.of(new Environment(
        stringProvider, appComponent.appContext, (DependencyProvider) NullProviders.INSTANCE, requestMap));
    SetProviderBuilder setBuilder = UnionSetProvider.builder(0, 1);
    setBuilder.collectionProviders.add(signalSetProvider);
    UnionSetProvider unionSet = (UnionSetProvider) (this.unionSignalSetProvider = setBuilder.build());
    AggregateSignals aggregate =
        (AggregateSignals) (this.aggregateSignalsProvider = new AggregateSignals(unionSet));
    this.requestInfoProvider = ProviderConverters.of(
        new ProviderFactory2(NullProviders.INSTANCE, appComponent.scheduledExecutor, aggregate));
  }

  public final ModuleResult createModuleResult() {
    ModuleConfig config = new ModuleConfig();
    Checks.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    AsyncExecutor executor = NonNullProvider.provideValue();
    List<String> values = settings.settings.stringValues;
    Checks.checkNotNull(values, "Cannot return null from a non-@Nullable @Provides method");
    return new ModuleResult(config, executor, values);
  }

  public final ModuleInfo createModuleInfo() {
    SharedInstance shared = SharedInstanceFactory.provide();
    AsyncExecutor executor = NonNullProvider.provideValue();
    String str = settings.settings.extras.getString("");
    Checks.checkNotNull(
        str, "Cannot return null from a non-@Nullable @Provides method");
    PackageInfo packageInfo = settings.settings.packageInfo;
    return new ModuleInfo(shared, executor, str, packageInfo);
  }

  public final RequestInfo getRequestInfo() {
    return requestInfoProvider.get();
  }

}
