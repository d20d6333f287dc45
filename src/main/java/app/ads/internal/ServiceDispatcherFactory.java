/*
 * Creates a ServiceDispatcher on each get() call from the executor and service holder the two
 * stored providers return at that moment, read in that order.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

/** A factory for {@link ServiceDispatcher}. */
public final class ServiceDispatcherFactory implements Factory<ServiceDispatcher> {
  public final ValueProvider<Executor> executorProvider;
  public final ValueProvider<ServiceHolder2> serviceHolderProvider;

  public ServiceDispatcherFactory(
      ValueProvider<Executor> executorProvider,
      ValueProvider<ServiceHolder2> serviceHolderProvider) {
    this.executorProvider = executorProvider;
    this.serviceHolderProvider = serviceHolderProvider;
  }

  @Override
  public ServiceDispatcher get() {
    return new ServiceDispatcher(executorProvider.get(), serviceHolderProvider.get());
  }
}
