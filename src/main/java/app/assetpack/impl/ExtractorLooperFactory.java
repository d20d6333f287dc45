package app.assetpack.impl;

import oblanex.service.DependencyProvider;
import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

public final class ExtractorLooperFactory implements ValueProvider {

  public final ValueProvider<SessionStore> taskRunnerSupplier;
  public final ValueProvider<ChunkService> stateStoreSupplier;
  public final ValueProvider<Notifier> notifierSupplier;
  public final ValueProvider<Listener> listenerSupplier;
  public final ValueProvider<ModuleStateProvider> retryPolicySupplier;
  public final ValueProvider<SessionCoordinator> clockSupplier;
  public final ValueProvider<PackRetryProvider> schedulerSupplier;
  public final ValueProvider<Bundle3> configSupplier;

  public ExtractorLooperFactory(
      ValueProvider<SessionStore> taskRunnerSupplier,
      ValueProvider<ChunkService> stateStoreSupplier,
      ValueProvider<Notifier> notifierSupplier,
      ValueProvider<Listener> listenerSupplier,
      ValueProvider<ModuleStateProvider> retryPolicySupplier,
      ValueProvider<SessionCoordinator> clockSupplier,
      ValueProvider<PackRetryProvider> schedulerSupplier,
      ValueProvider<Bundle3> configSupplier) {
    this.taskRunnerSupplier = taskRunnerSupplier;
    this.stateStoreSupplier = stateStoreSupplier;
    this.notifierSupplier = notifierSupplier;
    this.listenerSupplier = listenerSupplier;
    this.retryPolicySupplier = retryPolicySupplier;
    this.clockSupplier = clockSupplier;
    this.schedulerSupplier = schedulerSupplier;
    this.configSupplier = configSupplier;
  }

  @Override
  public final Object get() {
    DependencyProvider stateStore = ProviderUtils.asDependency(this.stateStoreSupplier);

    // Every call returns a new ExtractorLooper with its own running flag set to false.
    return new ExtractorLooper(
        this.taskRunnerSupplier.get(),
        stateStore,
        this.notifierSupplier.get(),
        this.listenerSupplier.get(),
        this.retryPolicySupplier.get(),
        this.clockSupplier.get(),
        this.schedulerSupplier.get(),
        this.configSupplier.get());
  }
}
