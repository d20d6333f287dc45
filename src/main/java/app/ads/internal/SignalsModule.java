/*
 * Wires the signals dependency graph: the constructor creates value providers from the app
 * component's shared providers and the settings, and passes earlier providers into later ones, so
 * the field assignments must keep this order. Four request steps are wrapped by CachingProvider.of
 * and gathered into a map keyed by MappingKey. That map feeds a handler set, which is unioned,
 * wrapped in a listener registry and finally placed behind getRequestInfo. The two create methods
 * build module objects directly from the app context, a shared executor and settings values.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.ads.util.Preconditions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SignalsModule {
  public final AppComponent2 appComponent;
  public final SignalsSettings settings;
  public ValueProvider<DelayedContext> serviceProvider;
  public ValueProvider<String> sourceProvider;
  public ValueProvider<ContextInfoSupplier> connectionProvider;
  public ValueProvider<Integer> intSettingProvider;
  public ValueProvider<TimeoutTaskProducer> schedulerConfigProvider;
  public ValueProvider<OptionsSupplier> stateHolderProvider;
  public ValueProvider<RequestFactory> tokenInfoProvider;
  public ValueProvider<Boolean> flagProvider;
  public ValueProvider<ApplicationInfo> applicationInfoProvider;
  public ValueProvider<ConfigFetcher> cacheEntryProvider;
  public ValueProvider<ScheduledFetchProvider> schedulerProvider;
  public ValueProvider<ExecutorWrapper> clockSourceProvider;
  public ValueProvider<String> stringProvider;
  public ValueProvider<ConfigValueTriple> gmsSignalsRequestProvider;
  public ValueProvider<ConfigValueTriple> buildUrlRequestProvider;
  public ValueProvider<ConfigValueTriple> httpRequestProvider;
  public ValueProvider<ConfigValueTriple> preProcessRequestProvider;
  public ValueProvider<Map<MappingKey, ConfigValueTriple>> requestMapProvider;
  public ValueProvider<Set<SetElement<LoadCallbacks>>> signalSetProvider;
  public ValueProvider<Set<SetElement<LoadCallbacks>>> unionSignalSetProvider;
  public ValueProvider aggregateSignalsProvider;
  public ValueProvider<ScheduledLoader> requestInfoProvider;

  public SignalsModule(
      AppComponent2 appComponent,
      SignalsSettings settings,
      AdLoaderUtils adLoaderUtils) {
    this.appComponent = appComponent;
    this.settings = settings;
    this.serviceProvider = new ServiceProvider2(
        SharedInstances.INSTANCE, appComponent.appContextProvider,
        appComponent.scheduledExecutorProvider, (ValueProvider) appComponent.taskExecutorProvider);
    // Each assignment inside a cast stores the field and keeps a typed local for a later
    // constructor. Here the source must exist before SourceAdapter, which takes it.
    SourceProvider source = (SourceProvider) (this.sourceProvider = new SourceProvider(settings));
    this.connectionProvider = new SourceAdapter(
        SourceBinder.INSTANCE, appComponent.appContextProvider, source,
        appComponent.taskExecutorProvider);
    // The API version setting feeds SchedulerFactory directly below.
    ApiVersionProvider intSetting = (ApiVersionProvider) (this.intSettingProvider = new ApiVersionProvider(settings));
    this.schedulerConfigProvider = new SchedulerFactory(
        SharedInstances.INSTANCE, intSetting,
        appComponent.appContextProvider, appComponent.settingsStoreProvider,
        appComponent.scheduledExecutorProvider, (ValueProvider) appComponent.taskExecutorProvider);
    this.stateHolderProvider = new StringFactory(
        new EmptyProvider2(), appComponent.taskExecutorProvider, appComponent.appContextProvider);
    this.tokenInfoProvider = new RequestFactoryFactory(
        (ValueProvider) appComponent.timeSourceProvider, appComponent.taskExecutorProvider, sourceProvider);
    this.flagProvider = new FlagProvider(settings);
    ApplicationInfoProvider appInfo =
        (ApplicationInfoProvider) (this.applicationInfoProvider = new ApplicationInfoProvider(settings));
    // cacheEntryProvider takes flagProvider and appInfo, so both are built first.
    this.cacheEntryProvider = new ScheduledEngineProvider(appComponent.identifierClientProvider,
        appComponent.scheduledExecutorProvider, flagProvider, appInfo);
    this.schedulerProvider = new ProxyFactory((ValueProvider) ProviderHolder2.INSTANCE,
        appComponent.scheduledExecutorProvider, appComponent.appContextProvider);
    this.clockSourceProvider = new WrappedProvider2(appComponent.taskExecutorProvider);
    this.stringProvider = new StringProvider(settings);
    this.gmsSignalsRequestProvider = CachingProvider.of(ConfigHolder4.instance);
    this.buildUrlRequestProvider = CachingProvider.of(BuildUrlHolder.INSTANCE);
    this.httpRequestProvider = CachingProvider.of(new NetworkRequestProvider());
    this.preProcessRequestProvider = CachingProvider.of(Defaults2.DEFAULT);
    // createBuilder gets 4, matching the four entries. Three go in through put; the fourth goes
    // straight into the builder's LinkedHashMap after explicit checks on its key and provider.
    MapFactoryBuilder builder = ProvidedMapFactory.createBuilder(4);
    builder.put(MappingKey.GMS_SIGNALS, gmsSignalsRequestProvider);
    builder.put(MappingKey.BUILD_URL, buildUrlRequestProvider);
    builder.put(MappingKey.HTTP, httpRequestProvider);
    LinkedHashMap map = builder.map;
    Preconditions.checkNotNull(MappingKey.PRE_PROCESS, "key");
    Preconditions.checkNotNull(preProcessRequestProvider, "provider");
    map.put(MappingKey.PRE_PROCESS, preProcessRequestProvider);
    // build() runs only after the PRE_PROCESS entry is added directly, so all four keys are in
    // place.
    ProvidedMapFactory requestMap = (ProvidedMapFactory) (this.requestMapProvider = builder.build());
    this.signalSetProvider = CachingProvider.of(new GassHandlerSetFactory(
        stringProvider, appComponent.appContextProvider, (ValueProvider) appComponent.taskExecutorProvider, requestMap));
    // The union set is built from a single collection provider, signalSetProvider.
    ProviderSetBuilder setBuilder = ProviderSet.builder(0, 1);
    setBuilder.collectionProviders.add(signalSetProvider);
    ProviderSet unionSet = (ProviderSet) (this.unionSignalSetProvider = setBuilder.build());
    StageListenerRegistryFactory aggregate =
        (StageListenerRegistryFactory) (this.aggregateSignalsProvider = new StageListenerRegistryFactory(unionSet));
    // This provider is built last because it needs the aggregate registry, and getRequestInfo
    // reads from it.
    this.requestInfoProvider = CachingProvider.of(
        new ProviderFactory2(appComponent.taskExecutorProvider, appComponent.scheduledExecutorProvider, aggregate));
  }

  public final PlayerFactory createModuleResult() {
    Context config = appComponent.appContextProvider.get();
    // Fails through checkNotNull with the provides-method message if the app context or the
    // settings' string list is null. The executor from NonNullProvider3 is used without a check.
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    ListeningExecutorService executor = NonNullProvider3.provideValue();
    List<String> values = settings.settings.stringValues;
    Preconditions.checkNotNull(values, "Cannot return null from a non-@Nullable @Provides method");
    return new PlayerFactory(config, executor, values);
  }

  public final ModuleInfo createModuleInfo() {
    SharedInstance shared = SharedInstanceFactory.provide();
    ListeningExecutorService executor = NonNullProvider3.provideValue();
    String str = settings.settings.extras.getString("");
    // A missing extras string fails the same way, but packageInfo is passed on unchecked.
    Preconditions.checkNotNull(
        str, "Cannot return null from a non-@Nullable @Provides method");
    PackageInfo packageInfo = settings.settings.packageInfo;
    return new ModuleInfo(shared, executor, str, packageInfo);
  }

  public final ScheduledLoader getRequestInfo() {
    // Returns what the provider built in the constructor yields; no new wiring happens on this
    // call.
    return requestInfoProvider.get();
  }

}
