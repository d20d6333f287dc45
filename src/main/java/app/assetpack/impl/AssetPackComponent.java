/*
 * Assembles the asset pack object graph from one LocalTestingConfig, ending in the manager
 * provider that callers resolve. Each field holds a ValueProvider, most made by ProviderUtils.of
 * around a supplier or factory that is handed earlier providers. The constructor only wires them
 * and calls no get() itself. packProvider and states start as empty DelegateProviders so that
 * factories built before their real factories can already capture them, and both delegates are set
 * later in the constructor. Statement order therefore matters: a field must be assigned before any
 * factory that reads it is built, or that factory captures null.
 */
package app.assetpack.impl;

import android.content.Context;

import app.assetpack.spec.PackSpec;
import app.assetpack.spec.PackStateSource;
import app.assetpack.common.PackStateBase;
import app.assetpack.state.StateSourceHolder;

import oblanex.service.DelegateProvider;
import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

import java.util.concurrent.Executor;

public final class AssetPackComponent
{

  /**
   * The only input; ContextSupplier is the only code here that reads it, and every other provider
   * gets the context through contextProvider.
   */
  public final LocalTestingConfig config;

  public ValueProvider<Context> contextProvider;

  public ValueProvider<PackageVersionCache> packContextProvider;

  public ValueProvider<AssetStorage> store;

  public ValueProvider<KeyRegistry> downloadHandler;

  public ValueProvider<AssetPackDownloader> downloader;

  public ValueProvider<String> name;

  public ValueProvider<ChunkService> packProvider;

  public ValueProvider<Executor> executor;

  public ValueProvider<SessionStore> delivery;

  public ValueProvider<ListenerRegistry> states;

  public ValueProvider<Notifier> transfer;

  public ValueProvider<Listener> request;

  public ValueProvider<ModuleStateProvider> moduleStateProvider;

  public ValueProvider<SessionCoordinator> completionProvider;

  public ValueProvider<PackStateBase> packStateBase;

  public ValueProvider<PackRetryProvider> retry;

  public ValueProvider<PackErrorProvider> errorProvider;

  public ValueProvider<Bundle3> sessionSource;

  public ValueProvider<ExtractorLooper> extractorLooper;

  public ValueProvider<Placeholder> packHelper;

  public ValueProvider<Executor> mainExecutor;

  public ValueProvider<ExtractionTask> extractionTask;

  public ValueProvider<PackSpec> packSpec;

  public ValueProvider<AssetPackManager> provider;

  /** The public entry: the manager, once the extraction service and dialog are turned on. */
  public ValueProvider<Object> manager;

  /**
   * Wires every provider in dependency order; by the time it returns, both placeholders have their
   * delegates set.
   */
  public AssetPackComponent(LocalTestingConfig config)
  {
    this.config = config;

    // Stored unwrapped because AssetPackProviderFactory casts contextProvider back to
    // ContextSupplier. Wrapping it would break that cast.
    ContextSupplier contextHolder = new ContextSupplier(config);
    this.contextProvider = contextHolder;
    // Uses the local contextHolder, which is the same object as contextProvider, so the two are
    // interchangeable here.
    this.packContextProvider = ProviderUtils.of(new PackageCacheSupplier(contextHolder));
    this.store = ProviderUtils.of(new ContextAndCacheSupplier(this.contextProvider, this.packContextProvider));
    this.downloadHandler = ProviderUtils.of(SupplierHolder.HANDLER_SUPPLIER);
    this.downloader = ProviderUtils.of(new ContextHolder3(this.contextProvider, this.downloadHandler));
    this.name = ProviderUtils.of(new ContextStateProvider(this.contextProvider));
    // Empty placeholder so that delivery, transfer, completion, retry, error and looper providers
    // can capture it now. Its delegate is set near the end, and get() must not run before then.
    this.packProvider = new DelegateProvider<ChunkService>();

    // One executor provider is shared by delivery, completion, states, extractionTask and provider.
    this.executor = ProviderUtils.of(ServiceHolder.SINGLE_THREAD_SUPPLIER);
    // delivery is later passed to completionProvider, sessionSource, extractorLooper,
    // AssetPackProviderFactory and AssetPackManagerFactory, so it must be assigned before all of
    // them.
    this.delivery = ProviderUtils.of(
      new DownloadStateFactory(this.store, this.packProvider, this.downloadHandler, this.executor));

    // Placeholder for the same reason. ProviderCombiner and ExtractionTaskFactory need states before
    // its factory can exist.
    this.states = new DelegateProvider<ListenerRegistry>();
    // Captures both placeholders, packProvider and states, while neither has a delegate yet.
    this.transfer = ProviderUtils.of(new ProviderCombiner(this.store, this.packProvider,
                                                         this.states, this.downloadHandler));
    this.request = ProviderUtils.of(new StateStorageProvider(this.store));
    this.moduleStateProvider = ProviderUtils.of(new MappingSupplier(this.store));
    this.completionProvider = ProviderUtils.of(new StateBundleSupplier(this.store, this.packProvider,
                                                                        this.delivery, this.executor, this.downloadHandler));
    this.packStateBase = ProviderUtils.of(StateSourceHolder.SOURCE);

    this.retry = ProviderUtils.of(new CompositeSupplier(
      this.store, this.packProvider, this.packStateBase));
    this.errorProvider = ProviderUtils.of(new WrappingSupplier(this.packProvider));
    // Needs errorProvider, so the assignment above must stay before this one.
    this.sessionSource = ProviderUtils.of(new ProgressProvider(this.delivery,
                                                        this.store, this.errorProvider));
    // Must be assigned before the states delegate below, because AssetPackProviderFactory calls
    // get() on it. It also captures packProvider, whose delegate depends on states through
    // extractionTask.
    this.extractorLooper = ProviderUtils.of(
      new ExtractorLooperFactory(this.delivery,
                                    this.packProvider,
                                    this.transfer,
                                    this.request,
                                    this.moduleStateProvider,
                                    this.completionProvider,
                                    this.retry,
                                    this.sessionSource));
    this.packHelper =
      ProviderUtils.of(ProviderHolder.TRANSIENT_SUPPLIER);

    // Kept apart from executor; AssetPackProviderFactory hands both executors to ListenerRegistry
    // as unresolved dependencies.
    this.mainExecutor = ProviderUtils.of(DefaultSessionHolder.defaultInstance);
    // The states delegate can only be set here, after extractorLooper, packHelper and mainExecutor exist.
    // Its factory takes packProvider lazily, which breaks the cycle.
    DelegateProvider.setDelegate(this.states,
      ProviderUtils.of(
        new AssetPackProviderFactory(this.contextProvider,
                                     this.delivery,
                                     this.extractorLooper,
                                     this.packProvider,
                                     this.downloadHandler,
                                     this.packHelper,
                                     this.packStateBase,
                                     this.executor,
                                     this.mainExecutor)));

    // Captures states only after its delegate is set, and is the last input the packProvider
    // delegate below needs.
    this.extractionTask = ProviderUtils.of(
      new ExtractionTaskFactory(this.name, this.states, this.downloadHandler,
                                      this.contextProvider, this.packContextProvider, this.executor));

    // Closes the cycle: the dispatcher needs extractionTask, which needs states, which needs
    // packProvider.
    DelegateProvider.setDelegate(this.packProvider,
      ProviderUtils.of(
        new SelectLocationSupplier(this.contextProvider,
                                          this.downloader,
                                          this.extractionTask)));

    // Depends only on contextProvider and is built just before provider, its only consumer.
    this.packSpec = ProviderUtils.of(new PackStateSource(this.contextProvider));
    // Receives packProvider and states after both delegates are set, so every input is wired when
    // this factory is resolved.
    this.provider =
      ProviderUtils.of(new AssetPackManagerFactory(this.store,
                                                   this.packProvider,
                                                   this.states,
                                                   this.packSpec,
                                                   this.delivery,
                                                   this.downloadHandler,
                                                   this.packHelper, this.executor));
    // Depends on provider, so it is assigned last.
    this.manager = ProviderUtils.of(
      new AssetPackStarter(this.provider, this.contextProvider));
  }
}
