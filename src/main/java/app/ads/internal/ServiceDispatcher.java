package app.ads.internal;

import java.util.concurrent.Executor;

/** The signal service's dispatcher: its executor and the service holder (ServiceDispatcherFactory builds it), kept as given. */
public final class ServiceDispatcher {
  public final Executor executor;
  public final ServiceHolder2 serviceHolder;

  public ServiceDispatcher(Executor executor, ServiceHolder2 serviceHolder) {
    this.executor = executor;
    this.serviceHolder = serviceHolder;
  }
}
