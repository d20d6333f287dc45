/*
 * Provider that assembles an ExtractorLooper from eight suppliers: seven are asked for a value on
 * each get call, while the chunk service supplier is passed on wrapped as a DependencyProvider.
 */
package app.assetpack.impl;

import oblanex.service.DependencyProvider;
import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

public final class ExtractorLooperFactory implements ValueProvider {

  /**
   * Supplies the SessionStore that the looper uses to queue session status and delete tasks.
   */
  public final ValueProvider<SessionStore> taskRunnerSupplier;
  public final ValueProvider<ChunkService> stateStoreSupplier;
  public final ValueProvider<Notifier> notifierSupplier;
  public final ValueProvider<Listener> listenerSupplier;
  public final ValueProvider<ModuleStateProvider> sliceVerifierSupplier;
  public final ValueProvider<SessionCoordinator> packCompleterSupplier;
  public final ValueProvider<PackRetryProvider> packCommitterSupplier;
  public final ValueProvider<Bundle3> sessionSourceSupplier;

  public ExtractorLooperFactory(
      ValueProvider<SessionStore> taskRunnerSupplier,
      ValueProvider<ChunkService> stateStoreSupplier,
      ValueProvider<Notifier> notifierSupplier,
      ValueProvider<Listener> listenerSupplier,
      ValueProvider<ModuleStateProvider> sliceVerifierSupplier,
      ValueProvider<SessionCoordinator> packCompleterSupplier,
      ValueProvider<PackRetryProvider> packCommitterSupplier,
      ValueProvider<Bundle3> sessionSourceSupplier) {
    this.taskRunnerSupplier = taskRunnerSupplier;
    this.stateStoreSupplier = stateStoreSupplier;
    this.notifierSupplier = notifierSupplier;
    this.listenerSupplier = listenerSupplier;
    this.sliceVerifierSupplier = sliceVerifierSupplier;
    this.packCompleterSupplier = packCompleterSupplier;
    this.packCommitterSupplier = packCommitterSupplier;
    this.sessionSourceSupplier = sessionSourceSupplier;
  }

  /**
   * Because each call builds a separate looper, the looper's once-at-a-time guard only covers run
   * calls on the same instance; callers that need a single extraction at a time must reuse the
   * returned looper.
   */
  @Override
  public final Object get() {
    // Only the chunk service is wrapped instead of fetched, so get never calls
    // stateStoreSupplier.get itself.
    DependencyProvider stateStore = ProviderUtils.asDependency(this.stateStoreSupplier);

    // Every call returns a new ExtractorLooper with its own running flag set to false.
    return new ExtractorLooper(
        this.taskRunnerSupplier.get(),
        stateStore,
        this.notifierSupplier.get(),
        this.listenerSupplier.get(),
        this.sliceVerifierSupplier.get(),
        this.packCompleterSupplier.get(),
        this.packCommitterSupplier.get(),
        this.sessionSourceSupplier.get());
  }
}
