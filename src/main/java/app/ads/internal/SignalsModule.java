package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.ads.util.Preconditions;
import app.common.MapUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SignalsModule {
  public final AppComponent2 appComponent;
  public final SourceHolder settings;
  public ValueProvider<ServiceProvider2> serviceProvider;
  public ValueProvider<String> sourceProvider;
  public ValueProvider<Connection> connectionProvider;
  public ValueProvider<Integer> intSettingProvider;
  public ValueProvider<SchedulerConfig> schedulerConfigProvider;
  public ValueProvider<StateHolder> stateHolderProvider;
  public ValueProvider<TokenInfo> tokenInfoProvider;
  public ValueProvider<Boolean> flagProvider;
  public ValueProvider<ApplicationInfo> applicationInfoProvider;
  public ValueProvider<CacheEntry> cacheEntryProvider;
  public ValueProvider<Scheduler> schedulerProvider;
  public ValueProvider<ClockSource> clockSourceProvider;
  public ValueProvider<String> stringProvider;
  public ValueProvider<NetworkRequest> gmsSignalsRequestProvider;
  public ValueProvider<NetworkRequest> buildUrlRequestProvider;
  public ValueProvider<NetworkRequest> httpRequestProvider;
  public ValueProvider<NetworkRequest> preProcessRequestProvider;
  public ValueProvider<Map<MappingKey, NetworkRequest>> requestMapProvider;
  public ValueProvider<Set<SetElement<SignalType>>> signalSetProvider;
  public ValueProvider<Set<SetElement<SignalType>>> unionSignalSetProvider;
  public ValueProvider aggregateSignalsProvider;
  public ValueProvider<RequestInfo> requestInfoProvider;

  public SignalsModule(
      AppComponent2 appComponent,
      SourceHolder settings,
      AdLoaderUtils adLoaderUtils) {
    this.appComponent = appComponent;
    this.settings = settings;
    this.serviceProvider = new ServiceProvider2Factory(
        SharedInstances.INSTANCE, appComponent.appContext,
        appComponent.scheduledExecutor, (ValueProvider) NullProviders.INSTANCE);
    SourceProvider source = (SourceProvider) (this.sourceProvider = new SourceProvider(settings));
    this.connectionProvider = new SourceAdapter(
        SourceBinder.INSTANCE, appComponent.appContext, source,
        NullProviders.INSTANCE);
    SettingsProvider intSetting = (SettingsProvider) (this.intSettingProvider = new SettingsProvider(settings));
    this.schedulerConfigProvider = new SchedulerFactory(
        SharedInstances.INSTANCE, intSetting,
        appComponent.appContext, appComponent.memoryCache,
        appComponent.scheduledExecutor, (ValueProvider) NullProviders.INSTANCE);
    this.stateHolderProvider = new StringFactory(
        (ValueProvider) EmptyProvider2.INSTANCE, NullProviders.INSTANCE, appComponent.appContext);
    this.tokenInfoProvider = new ScheduledEngineProvider(
        (ValueProvider) ConstantsHolder2.INSTANCE, NullProviders.INSTANCE, sourceProvider);
    this.flagProvider = new FlagProvider(settings);
    ApplicationInfoProvider appInfo =
        (ApplicationInfoProvider) (this.applicationInfoProvider = new ApplicationInfoProvider(settings));
    this.cacheEntryProvider = new ScheduledEngineProvider2(appComponent.fileCache,
        appComponent.scheduledExecutor, flagProvider, appInfo);
    this.schedulerProvider = new ProxyFactory((ValueProvider) ProviderHolder2.INSTANCE,
        appComponent.scheduledExecutor, appComponent.appContext);
    this.clockSourceProvider = new WrappedProvider2(NullProviders.INSTANCE);
    this.stringProvider = new StringProvider(settings);
    this.gmsSignalsRequestProvider = CachingProvider.of(ConfigHolder4.INSTANCE);
    this.buildUrlRequestProvider = CachingProvider.of(BuildUrlHolder.INSTANCE);
    this.httpRequestProvider = CachingProvider.of(HttpHolder.INSTANCE);
    this.preProcessRequestProvider = CachingProvider.of(Defaults2.DEFAULT);
    MapBuilder builder = MapProviderFactory.createBuilder(4);
    MapUtils.putChecked(MappingKey.GMS_SIGNALS, "key", gmsSignalsRequestProvider, "provider",
        builder.map, MappingKey.GMS_SIGNALS, gmsSignalsRequestProvider);
    MapUtils.putChecked(MappingKey.BUILD_URL, "key", buildUrlRequestProvider, "provider",
        builder.map, MappingKey.BUILD_URL, buildUrlRequestProvider);
    MapUtils.putChecked(MappingKey.HTTP, "key", httpRequestProvider, "provider",
        builder.map, MappingKey.HTTP, httpRequestProvider);
    LinkedHashMap map = builder.map;
    Preconditions.checkNotNull(MappingKey.PRE_PROCESS, "key");
    Preconditions.checkNotNull(preProcessRequestProvider, "provider");
    map.put(MappingKey.PRE_PROCESS, preProcessRequestProvider);
    MapProviderFactory requestMap = (MapProviderFactory) (this.requestMapProvider = builder.build());
    this.signalSetProvider = CachingProvider.of(new Environment(
        stringProvider, appComponent.appContext, (ValueProvider) NullProviders.INSTANCE, requestMap));
    SetProviderBuilder setBuilder = UnionSetProvider.builder(0, 1);
    setBuilder.collectionProviders.add(signalSetProvider);
    UnionSetProvider unionSet = (UnionSetProvider) (this.unionSignalSetProvider = setBuilder.build());
    AggregateSignals aggregate =
        (AggregateSignals) (this.aggregateSignalsProvider = new AggregateSignals(unionSet));
    this.requestInfoProvider = CachingProvider.of(
        new ProviderFactory2(NullProviders.INSTANCE, appComponent.scheduledExecutor, aggregate));
  }

  public final ModuleResult createModuleResult() {
    ModuleConfig config = new ModuleConfig();
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    ListeningExecutorService executor = NonNullProvider.provideValue();
    List<String> values = settings.settings.stringValues;
    Preconditions.checkNotNull(values, "Cannot return null from a non-@Nullable @Provides method");
    return new ModuleResult(config, executor, values);
  }

  public final ModuleInfo createModuleInfo() {
    SharedInstance shared = SharedInstanceFactory.provide();
    ListeningExecutorService executor = NonNullProvider.provideValue();
    String str = settings.settings.extras.getString("");
    Preconditions.checkNotNull(
        str, "Cannot return null from a non-@Nullable @Provides method");
    PackageInfo packageInfo = settings.settings.packageInfo;
    return new ModuleInfo(shared, executor, str, packageInfo);
  }

  public final RequestInfo getRequestInfo() {
    return requestInfoProvider.get();
  }

}
